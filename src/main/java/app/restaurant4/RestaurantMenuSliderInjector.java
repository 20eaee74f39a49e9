/*
 * Inject contract called by RestaurantMenuSliderBase with the slider view itself.
 */
package app.restaurant4;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;

public interface RestaurantMenuSliderInjector{

    void inject(RestaurantMenuSliderView restaurantMenuSliderView);
}
