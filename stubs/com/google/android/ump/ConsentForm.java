// Stand-in for the User Messaging Platform's consent form: its user agrees at once.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.getConsentInformation(activity).setConsentStatus(ConsentInformation.OBTAINED);
        listener.onConsentFormDismissed(null);
    }
}
