// Stand-in for Credential Manager's sign-out error.
package androidx.credentials.exceptions;

public class ClearCredentialException extends Exception {
}
