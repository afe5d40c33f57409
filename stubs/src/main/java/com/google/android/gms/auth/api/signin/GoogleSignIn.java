package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Play services' GoogleSignIn. The signed-in account is kept in the app's own
 * SharedPreferences, so it lasts until sign-out like the real one.
 */
public final class GoogleSignIn {

    private static final String PREFS = "gms_sign_in";
    private static final String KEY_ACCOUNT = "account";

    /** The app of the last client made: where a sign-in result (read without a Context) is kept. */
    static Context clientContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        clientContext = context.getApplicationContext();
        return new GoogleSignInClient(clientContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = prefs(context).getString(KEY_ACCOUNT, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    /** Stores the account as signed in; null forgets it. */
    static void remember(Context context, GoogleSignInAccount account) {
        if (context != null) {
            prefs(context).edit()
                    .putString(KEY_ACCOUNT, account == null ? null : account.getEmail())
                    .apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
