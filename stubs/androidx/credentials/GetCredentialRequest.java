// Stand-in for Credential Manager's sign-in request: it carries the Google ID option.
package androidx.credentials;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

public class GetCredentialRequest {

    GetGoogleIdOption option;

    public static class Builder {

        private final GetCredentialRequest request = new GetCredentialRequest();

        public Builder addCredentialOption(GetGoogleIdOption option) {
            // Each call replaces the single option here. Credential Manager keeps every option
            // that is added.
            request.option = option;
            return this;
        }

        public GetCredentialRequest build() {
            return request;
        }
    }
}
