// Stand-in for the User Messaging Platform's consent information. The status lasts in the app's
// SharedPreferences: 0 unknown, 1 not required, 2 required, 3 obtained.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConsentInformation {

    static final int REQUIRED = 2;
    static final int OBTAINED = 3;

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("ump", Context.MODE_PRIVATE);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public int getConsentStatus() {
        return preferences.getInt("consentStatus", 0);
    }

    void setConsentStatus(int consentStatus) {
        preferences.edit().putInt("consentStatus", consentStatus).apply();
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            onFailure.onConsentInfoUpdateFailure(new FormError());
            return;
        }
        // This stub never reports not required (1). The real platform gives not required to users
        // whose region needs no consent.
        if (getConsentStatus() != OBTAINED) {
            setConsentStatus(REQUIRED);
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
