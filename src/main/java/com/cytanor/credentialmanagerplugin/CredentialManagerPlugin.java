/*
 * Obtains a Google ID token through the AndroidX Credential Manager and reports each outcome to a
 * Unity scene object by calling UnitySendMessage. signIn builds a request with a fresh random
 * nonce. Its asynchronous callback runs on the activity's main executor and hands off to
 * handleSignInSuccess or handleSignInFailure. signOut clears the stored credential state and tells
 * Unity only when that succeeds. The only shared state is the two string constants.
 */
package com.cytanor.credentialmanagerplugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.unity3d.player.UnityPlayer;

import java.util.UUID;

public class CredentialManagerPlugin {

    private static final String TAG = "CredentialManagerPlugin";
    /**
     * Every message from this class goes to the Unity GameObject with exactly this name, so
     * renaming it requires renaming the object in the Unity scene too.
     */
    private static final String UNITY_GAME_OBJECT_NAME = "CredentialManagerHandler";
    
    public static void signIn(final Activity activity, String serverClientId) {

        // A new random UUID is made for each call, so no two sign-in requests carry the same
        // nonce.
        final String nonce = UUID.randomUUID().toString();

        // Turning off the authorized-accounts filter offers every Google account on the device,
        // not only accounts that already signed in to this app.
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(serverClientId)
                .setNonce(nonce)
                .build();
        
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();
    
        CredentialManager credentialManager = CredentialManager.create(activity);
        // A null cancellation signal means this request cannot be cancelled from here. The main
        // executor makes both callbacks, and therefore the Unity messages, run on the UI thread.
        credentialManager.getCredentialAsync(
                activity,
                request,
                null,
                activity.getMainExecutor(),
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse result) {
                        handleSignInSuccess(result);
                    }
                    @Override
                    public void onError(GetCredentialException e) {
                        handleSignInFailure(e);
                        
                    }
                }
        );
    }
    
    private static void handleSignInSuccess(GetCredentialResponse response) {
        try {
            Bundle data = response.getCredential().getData();
            // createFrom throws if the bundle is not a Google ID token credential. The catch below
            // reports that case as CredentialParsingError.
            GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(data);
            final String idToken = googleIdTokenCredential.getIdToken();
            Log.d(TAG, "Sign-In Success! Acquired ID Token.");
    
            sendIdTokenToUnity(idToken);
    
        } catch (Exception e) {
            Log.e(TAG, "Failed to parse credential response: " + e.getMessage());
            sendErrorMessageToUnity("CredentialParsingError: " + e.getMessage());
        }
    }
    
    private static void handleSignInFailure(GetCredentialException e) {
        Log.e(TAG, "Sign-In Failed: " + e.getClass().getSimpleName() + " - " + e.getMessage());
        // Unity receives the simple class name and the message, for example
        // "GetCredentialCancellationException: ..." when the user dismisses the picker.
        sendErrorMessageToUnity(e.getClass().getSimpleName() + ": " + e.getMessage());
    }

    public static void signOut(final Activity activity) {
        CredentialManager credentialManager = CredentialManager.create(activity);
        ClearCredentialStateRequest request = new ClearCredentialStateRequest();
   
        // As in signIn, there is no cancellation signal and the callbacks run on the main
        // executor.
        credentialManager.clearCredentialStateAsync(
                request,
                null, 
                activity.getMainExecutor(),
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void unused) {
                        Log.d(TAG, "Successfully cleared credential state.");
                        sendSignOutSuccessToUnity();
                    }
                    @Override
                    public void onError(ClearCredentialException e) {
                        // A failure is only logged, so Unity gets no reply when clearing fails.
                        Log.e(TAG, "Sign-Out clear failed: " + e.getMessage());
                    }
                }
        );
        // This line runs as soon as the request is queued, before either callback fires.
        Log.d(TAG, "Clear credential state request sent.");
    }
    
    private static void sendIdTokenToUnity(String token) {
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT_NAME, "OnSignInSuccess", token);
    }
    
    private static void sendErrorMessageToUnity(String errorMessage) {
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT_NAME, "OnSignInFailure", errorMessage);
    }
    
    private static void sendSignOutSuccessToUnity() {
        // The payload is an empty string because a Unity message always carries a string argument.
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT_NAME, "OnSignOutSuccess", "");
    }
}
