/*
 * Runs member injection for an AuthenticationActivityBase once its context becomes available. It
 * shares the injected flag with injectMembers, so only the first of the two paths injects and the
 * other does nothing.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.AuthenticationActivity;

public final class AuthenticationActivityContextListener implements OnContextAvailableListener {
    /**
     * The activity this listener was registered on, used to read its flag and component.
     */
    public final AuthenticationActivityBase owner;

    public AuthenticationActivityContextListener(AuthenticationActivityBase authenticationActivityBase) {
        this.owner = authenticationActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AuthenticationActivityBase authenticationActivityBase = this.owner;
        // The flag is set before inject runs, so a later or nested call to injectMembers skips
        // injection.
        if (!authenticationActivityBase.injected) {
            authenticationActivityBase.injected = true;
            AuthenticationActivityInjector authenticationActivityInjector = (AuthenticationActivityInjector) authenticationActivityBase.generatedComponent();
            authenticationActivityInjector.inject((AuthenticationActivity) authenticationActivityBase);
        }
    }
}
