package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' GoogleSignInApi. The sign-in screen (started from
 * GoogleSignInClient.getSignInIntent) answers RESULT_OK with an Intent whose extra
 * EXTRA_SIGN_IN_ACCOUNT holds the chosen account's e-mail; a cancelled sign-in gives no such extra.
 * A successful result is remembered as the signed-in account of the app that made the client.
 */
public class GoogleSignInApi {

    public static final String EXTRA_SIGN_IN_ACCOUNT = "googleSignInAccount";

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_SIGN_IN_ACCOUNT);
        if (email == null || email.isEmpty()) {
            return new GoogleSignInResult(null,
                    new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, null));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email);
        GoogleSignIn.remember(GoogleSignIn.clientContext, account);
        return new GoogleSignInResult(account, new Status(GoogleSignInStatusCodes.SUCCESS, null));
    }
}
