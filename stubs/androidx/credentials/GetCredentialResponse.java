// Stand-in for Credential Manager's sign-in response.
package androidx.credentials;

public class GetCredentialResponse {

    private final Credential credential;

    GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
