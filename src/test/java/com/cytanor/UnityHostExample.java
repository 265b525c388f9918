/*
 * Plays Unity's side of a device by hand: it builds a Robolectric activity, makes it the activity
 * the plug-ins see, and then calls sign-in, sign-out and consent in that order. The device comes
 * from system properties: "accounts" is a comma-separated list of Google account names, "offline"
 * drops the active network, and "serverClientId" goes to sign-in. ShadowLog prints each message
 * meant for Unity to standard output. Idling the main looper between calls lets queued results be
 * logged before the next call starts.
 */
package com.cytanor;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.net.ConnectivityManager;

import com.cytanor.credentialmanagerplugin.CredentialManagerPlugin;
import com.cytanor.googleump.GoogleUMPManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Plays Unity's part. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Adds one "com.google" account per name. An empty list splits to a single empty string, which
     * the isEmpty check skips, so "" gives a device with no accounts. When offline, a null active
     * network takes the place of a connected one.
     */
    static Activity device(String accounts, boolean offline) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        for (String name : accounts.split(",")) {
            if (!name.isEmpty()) {
                shadowOf(AccountManager.get(activity)).addAccount(new Account(name, "com.google"));
            }
        }
        if (offline) {
            shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        return activity;
    }

    @Test
    public void run() {
        Activity activity = device(System.getProperty("accounts", ""), Boolean.getBoolean("offline"));
        // This is set before the first call, so every message the plug-ins send to Unity shows up
        // in the output.
        ShadowLog.stream = System.out;
        CredentialManagerPlugin.signIn(activity, System.getProperty("serverClientId"));
        // Lets work the plug-in queued on the main looper run, so the sign-in result is logged
        // before sign-out begins.
        ShadowLooper.idleMainLooper();
        CredentialManagerPlugin.signOut(activity);
        ShadowLooper.idleMainLooper();
        GoogleUMPManager.requestConsent();
    }
}
