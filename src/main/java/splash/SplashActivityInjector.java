package splash;

import com.elmerio.controller.activities.splashActivity.SplashActivity;

/**
 * Sets the injected members of the SplashActivity, its base included.
 * Called once per instance.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
