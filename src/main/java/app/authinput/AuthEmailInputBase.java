/*
 * Hilt base view for the email input: the constructor asks generatedComponent for a component,
 * which is created lazily through a ViewComponentManager, casts it to AuthEmailInputInjector and
 * injects this view as an AuthEmailInput. Only AuthEmailInput may extend it, or the cast fails.
 */
package app.authinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.view.authentication.commonViews.AuthEmailInput;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/* Base view that injects the AuthEmailInput once when it is constructed. */
public abstract class AuthEmailInputBase extends ConstraintLayout implements GeneratedComponentManager<Object> {

    public boolean injected;
    public ViewComponentManager componentManager;

    public AuthEmailInputBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag keeps injection to a single run per instance.
        if (!injected) {
            injected = true;
            ((AuthEmailInputInjector) generatedComponent()).inject((AuthEmailInput) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on first call and reused, so later calls share one manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
