// Stand-in for androidx.core's ActivityRecreator, which the served androidx.core keeps
// package-private: its lifecycle callbacks hold the token of the activity being recreated.
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityRecreation {
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object token;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
