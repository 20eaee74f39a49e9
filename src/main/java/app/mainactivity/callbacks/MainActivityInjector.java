package app.mainactivity.callbacks;

import com.elmerio.controller.activities.mainActivity.MainActivity;

/**
 * Sets the injected members of the MainActivity, its base included.
 * Called once per instance.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
