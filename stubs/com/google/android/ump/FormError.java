// Stand-in for the User Messaging Platform's error.
package com.google.android.ump;

public class FormError {
}
