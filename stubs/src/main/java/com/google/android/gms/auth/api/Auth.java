package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

/**
 * Stand-in for Play services' Auth (play-services-auth is left out: it needs the Play services app).
 */
public final class Auth {

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
