/*
 * Base layout for the delete-account settings item. It lazily builds a Hilt view component and
 * uses it once, from the constructor, to inject the concrete ItemDeleteAccountView.
 */
package app.settings2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ItemDeleteAccountViewBase extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public ItemDeleteAccountViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag stops a second injection. The cast means every subclass must be an
        // ItemDeleteAccountView.
        if (!injected) {
            injected = true;
            ((ItemDeleteAccountViewInjector)generatedComponent()).injectItemDeleteAccountView((ItemDeleteAccountView)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created on the first request and reused after that.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
