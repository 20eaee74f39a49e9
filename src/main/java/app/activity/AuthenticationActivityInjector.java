/*
 * Component contract used to inject members into an AuthenticationActivity.
 */
package app.activity;

import com.elmerio.controller.activities.AuthenticationActivity;

public interface AuthenticationActivityInjector {
    void inject(AuthenticationActivity activity);
}
