// Stand-in for Credential Manager's credential.
package androidx.credentials;

import android.os.Bundle;

/**
 * Holds only data; the library's Credential also carries a type.
 */
public class Credential {

    private final Bundle data;

    Credential(Bundle data) {
        this.data = data;
    }

    public Bundle getData() {
        return data;
    }
}
