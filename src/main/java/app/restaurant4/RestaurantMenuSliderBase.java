/*
 * Base ConstraintLayout for the restaurant menu slider that injects itself once from its
 * constructor. The constructor fetches the component, casts it to RestaurantMenuSliderInjector and
 * passes itself cast to RestaurantMenuSliderView, so only that subclass may extend this class.
 */
package app.restaurant4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RestaurantMenuSliderBase extends ConstraintLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    public RestaurantMenuSliderBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The injected flag keeps inject from running twice.
        if (!injected) {
            injected = true;
            RestaurantMenuSliderInjector generatedComponent = (RestaurantMenuSliderInjector) generatedComponent();
            RestaurantMenuSliderView restaurantMenuSliderView = (RestaurantMenuSliderView) this;
            generatedComponent.inject(restaurantMenuSliderView);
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
