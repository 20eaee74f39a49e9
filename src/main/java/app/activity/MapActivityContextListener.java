/*
 * Triggers member injection for a MapActivityBase when its context becomes available, and skips it
 * if injectMembers already ran.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.MapActivity;

public final class MapActivityContextListener implements OnContextAvailableListener {
    public final MapActivityBase owner;

    public MapActivityContextListener(MapActivityBase mapActivityBase) {
        this.owner = mapActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MapActivityBase mapActivityBase = this.owner;
        // The injected flag is shared with MapActivityBase.injectMembers; setting it first
        // prevents a second injection.
        if (!mapActivityBase.injected) {
            mapActivityBase.injected = true;
            MapActivityInjector mapActivityInjector = (MapActivityInjector) mapActivityBase.generatedComponent();
            mapActivityInjector.inject((MapActivity) mapActivityBase);
        }
    }
}
