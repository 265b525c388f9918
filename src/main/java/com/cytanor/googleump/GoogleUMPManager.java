/*
 * Runs the Google UMP consent flow on Unity's current activity and sends the resulting consent
 * status to the Unity object "UMPConsentManager" as a decimal string. requestConsent first
 * refreshes the consent information and then shows the form only if one is required.
 * loadConsentForm always loads and shows the form. Every path in both methods, whether it ends in
 * success or error, reports the status read at that moment.
 */
package com.cytanor.googleump;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.unity3d.player.UnityPlayer;

public class GoogleUMPManager {

    public static void requestConsent() {
        // Obtenha a Activity que vem do Unity.
        Activity unityActivity = UnityPlayer.currentActivity;
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(unityActivity);
    
        consentInformation.requestConsentInfoUpdate(
            unityActivity,
            params,
            () -> {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    unityActivity,
                    loadAndShowError -> sendConsentResult(consentInformation.getConsentStatus())
                );
            },
            requestError -> sendConsentResult(consentInformation.getConsentStatus())
        );
    }
    
    private static void loadConsentForm() {
        Activity unityActivity = UnityPlayer.currentActivity;

        UserMessagingPlatform.loadConsentForm(unityActivity, (consentForm) -> {
            consentForm.show(unityActivity, (showError) -> {
                sendConsentResult(UserMessagingPlatform.getConsentInformation(unityActivity).getConsentStatus());
            });
        }, (formError) -> {
            sendConsentResult(UserMessagingPlatform.getConsentInformation(unityActivity).getConsentStatus());
        });
    }
    
    private static void sendConsentResult(final int consentStatus) {
        // The integer is sent as text, so a status of 3 arrives in Unity as "3".
        UnityPlayer.UnitySendMessage("UMPConsentManager", "OnConsentResult", String.valueOf(consentStatus));
    }
}
