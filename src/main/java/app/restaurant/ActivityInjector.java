package app.restaurant;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

/** Injects the dependencies of the activity. */
public interface ActivityInjector {
  /**
   * Both callers set the activity's injected flag before calling, so they skip repeat calls.
   */
  void inject(MainRestaurantActivity mainRestaurantActivity);
}
