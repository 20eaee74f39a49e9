/*
 * The constructor marks the view as injected, then asks generatedComponent for the Hilt component,
 * casts it to ViewComponent and passes this view to injectStepperView. generatedComponent builds
 * its ViewComponentManager on the first call and returns the same manager's component after that.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.view.stepperRating.StepperView;

import app.analytics.ViewComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base for StepperView. The words are injected here, before StepperView's init reads them.
 */
public abstract class BaseStepperView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The manager is created on demand because the constructor calls this method before
        // anything else could set the field.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public BaseStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (injected) {
            return;
        }
        // The cast below throws ClassCastException unless this instance is a StepperView.
        injected = true;
        ((ViewComponent) generatedComponent()).injectStepperView((StepperView) this);
    }
}
