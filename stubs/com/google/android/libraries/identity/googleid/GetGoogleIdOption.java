// Stand-in for Google ID's sign-in option: what the ID token is requested for.
package com.google.android.libraries.identity.googleid;

public class GetGoogleIdOption {

    private String serverClientId;
    private String nonce;

    public String getServerClientId() {
        return serverClientId;
    }

    public String getNonce() {
        return nonce;
    }

    public static class Builder {

        private final GetGoogleIdOption option = new GetGoogleIdOption();

        /**
         * The flag is ignored here. Google ID uses it to offer only accounts that have already
         * authorized the app.
         */
        public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
            return this;
        }

        public Builder setServerClientId(String serverClientId) {
            option.serverClientId = serverClientId;
            return this;
        }

        public Builder setNonce(String nonce) {
            option.nonce = nonce;
            return this;
        }

        public GetGoogleIdOption build() {
            return option;
        }
    }
}
