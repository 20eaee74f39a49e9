// Stand-in for Google's sign-in (play-services-auth), a sign-in service these machines lack. Its sign-in intent
// opens Google's account picker on a device; here nothing answers it, and the account comes back only in the
// result a caller delivers for it: an "idToken" extra. Without one, the sign-in was cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (idToken == null) {
            // the status code Google gives a cancelled sign-in
            return Tasks.forException(new ApiException(new Status(12501, "The sign-in was cancelled")));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken));
    }
}
