/*
 * Component contract used to inject members into a MapActivity.
 */
package app.activity;

import com.elmerio.controller.activities.MapActivity;

public interface MapActivityInjector {
    void inject(MapActivity mapActivity);
}
