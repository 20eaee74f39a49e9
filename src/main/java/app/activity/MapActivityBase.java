/*
 * Adds one-time member injection to the map screen on top of BaseMapActivity. Injection is run by
 * the context-available listener or by injectMembers, whichever comes first, and is guarded by the
 * injected flag.
 */
package app.activity;

import com.elmerio.controller.activities.MapActivity;

public abstract class MapActivityBase extends BaseMapActivity {
    public boolean injected;

    public MapActivityBase() {
        super();
        this.injected = false;
        addOnContextAvailableListener(new MapActivityContextListener(this));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            final MapActivityInjector injector = (MapActivityInjector) generatedComponent();
            injector.inject((MapActivity) this);
        }
    }
}
