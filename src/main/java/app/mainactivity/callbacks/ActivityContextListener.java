package app.mainactivity.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.mainActivity.MainActivity;

/**
 * Performs dependency injection for a {@link MainActivity} once a context is made available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {

    public final MainActivityBase activity;

    public ActivityContextListener(MainActivityBase activity) {
        this.activity = activity;
    }

    // Called once a Context has been bound to the activity.
    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag is shared with inject(), so whichever runs first injects and the other
        // skips.
        MainActivityBase activity = this.activity;
        // Dependency injection occurs here, only once
        if (!activity.injected) {
            activity.injected = true;
            // Access the dependency container and inject the MainActivity
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
