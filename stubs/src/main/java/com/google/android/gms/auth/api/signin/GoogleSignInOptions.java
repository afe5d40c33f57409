package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play services' GoogleSignInOptions. The stand-in sign-in asks for nothing beyond
 * the account, so the options carry no settings.
 */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
