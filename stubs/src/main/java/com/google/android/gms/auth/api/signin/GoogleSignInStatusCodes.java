package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play services' GoogleSignInStatusCodes (values as in the real SDK).
 */
public final class GoogleSignInStatusCodes {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
