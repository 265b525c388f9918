// Stand-in for Credential Manager and the sign-in service: the first Google account gets an unsigned ID token.
package androidx.credentials;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;

public class CredentialManager {

    public static CredentialManager create(Context context) {
        return new CredentialManager();
    }

    /**
     * The cancellation signal is ignored here, so a request can't be cancelled. Credential Manager
     * stops a request when its signal is cancelled.
     */
    public void getCredentialAsync(Context context, GetCredentialRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            executor.execute(() -> callback.onError(new NoCredentialException("No Google account on this device")));
            return;
        }
        String claims = "{\"aud\":" + JSONObject.quote(request.option.getServerClientId()) + ",\"email\":"
                + JSONObject.quote(accounts[0].name) + ",\"nonce\":" + JSONObject.quote(request.option.getNonce()) + "}";
        Bundle data = new Bundle();
        data.putString(GoogleIdTokenCredential.ID_TOKEN, base64Url("{\"alg\":\"none\"}") + "."
                + base64Url(claims) + ".");
        executor.execute(() -> callback.onResult(new GetCredentialResponse(new Credential(data))));
    }

    public void clearCredentialStateAsync(ClearCredentialStateRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
