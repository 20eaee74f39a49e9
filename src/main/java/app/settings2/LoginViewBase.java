/*
 * Base layout for the settings login view. It lazily builds a Hilt view component and uses it
 * once, from the constructor, to inject the concrete LoginView.
 */
package app.settings2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginViewBase extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public LoginViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag stops a second injection. The cast means every subclass must be a LoginView.
        if (!injected) {
            injected = true;
            ((LoginViewInjector)generatedComponent()).injectLoginView((LoginView)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created on the first request and then reused.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
