package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play services' GoogleSignInAccount: the signed-in player, known by e-mail.
 */
public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
