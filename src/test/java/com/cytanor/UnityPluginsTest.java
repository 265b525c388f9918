/*
 * Each test builds a fresh device, calls one plug-in entry point and checks the single message
 * logged under the "Unity" tag. The UnityPlayer stub writes these messages as
 * GameObject.Method(message). The outcomes come from the stubs: the first Google account gets a
 * token, no account gives NoCredentialException, sign-out always succeeds, and consent depends on
 * whether a network is connected.
 */
package com.cytanor;

import static com.cytanor.UnityHostExample.device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytanor.credentialmanagerplugin.CredentialManagerPlugin;
import com.cytanor.googleump.GoogleUMPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginsTest {

    /**
     * Idles the main looper first so that queued callbacks have logged. Exactly one line must
     * exist, so a missing or doubled message fails the test.
     */
    private static String unityLine() {
        ShadowLooper.idleMainLooper();
        var lines = ShadowLog.getLogsForTag("Unity");
        assertEquals(1, lines.size());
        return lines.get(0).msg;
    }

    @Test
    public void signInSendsIdTokenOfFirstAccount() {
        CredentialManagerPlugin.signIn(device("ana@example.org,bo@example.org", false), "1234-abc");
        // Splitting on '(', '.' and ')' turns "CredentialManagerHandler.OnSignInSuccess(h.p.)"
        // into [CredentialManagerHandler, OnSignInSuccess, h, p], and Java drops the trailing
        // empty strings. Base64url text contains none of these three characters, so index 3 is
        // always the token's claims part.
        String[] line = unityLine().split("[(.)]");
        assertEquals("OnSignInSuccess", line[1]);
        // Only the aud and email claims are checked, in the order the CredentialManager stub
        // writes them. The nonce that follows them is not checked.
        assertTrue(new String(Base64.getUrlDecoder().decode(line[3]))
                .startsWith("{\"aud\":\"1234-abc\",\"email\":\"ana@example.org\","));
    }

    @Test
    public void signInWithoutAccountFails() {
        CredentialManagerPlugin.signIn(device("", false), "1234-abc");
        // With no account, the CredentialManager stub reports NoCredentialException. The message
        // begins with that class's simple name.
        assertTrue(unityLine().startsWith("CredentialManagerHandler.OnSignInFailure(NoCredentialException: "));
    }

    @Test
    public void signOutSucceeds() {
        CredentialManagerPlugin.signOut(device("", false));
        // The sign-out stub always succeeds, so the message is empty.
        assertEquals("CredentialManagerHandler.OnSignOutSuccess()", unityLine());
    }

    @Test
    public void consentIsObtainedOnline() {
        device("", false);
        GoogleUMPManager.requestConsent();
        // With a network, the ConsentInformation stub sets status 2 unless it is already 3. The
        // ConsentForm stub then stores 3.
        assertEquals("UMPConsentManager.OnConsentResult(3)", unityLine());
    }

    @Test
    public void consentStaysUnknownOffline() {
        device("", true);
        GoogleUMPManager.requestConsent();
        // Without a network, the update reports a failure. The status is then the
        // SharedPreferences default of 0.
        assertEquals("UMPConsentManager.OnConsentResult(0)", unityLine());
    }
}
