/*
 * Base view that gets its injector from a lazily built ViewComponentManager and injects the view
 * once, from its constructor.
 */
package app.settings.about;

import android.content.Context;
import android.widget.LinearLayout;

import app.analytics.ViewComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base for AboutSettingsView. Settings, app data and words are injected here, before
 * AboutSettingsView's initializers run.
 */
public abstract class AboutBaseView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public AboutBaseView(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
        // Only an AboutSettingsView can extend this class; any other subclass fails at the cast in
        // this block.
        if (!injected) {
            injected = true;
            ((ViewComponent) generatedComponent()).injectAboutSettingsView((AboutSettingsView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on first use and then kept, so later calls reuse the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
