// Stand-in for Google's sign-in client (play-services-auth): see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Its sign-in intent targets the app's own package, unlike the real client's Google sign-in
 * screen.
 */
public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(activity.getPackageName())
                .putExtra("serverClientId", options.serverClientId);
    }
}
