package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' GoogleSignInClient. Silent sign-in succeeds only while an account is
 * signed in; otherwise it fails with SIGN_IN_REQUIRED. Sign-out forgets the account.
 */
public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    /**
     * Completes at once from the locally stored e-mail, whereas the real client may contact Google
     * and finish later.
     */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            return Tasks.forException(new ApiException(
                    new Status(GoogleSignInStatusCodes.SIGN_IN_REQUIRED, "Sign in required")));
        }
        return Tasks.forResult(account);
    }

    public Task<Void> signOut() {
        GoogleSignIn.remember(context, null);
        return Tasks.forResult(null);
    }
}
