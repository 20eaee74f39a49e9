/*
 * Runs a cart status check: each run gets the main activity listener from the shared settings
 * holder and, if one is held, sends it a CheckCartStatus request.
 */
package app.cart;

import app.analytics2.FragmentFunctionListener;

import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.singleton.AppSettingsHolder;

public final class CartStatusRunnable implements Runnable {
   /**
    * One shared instance is enough because the class holds no state.
    */
   public static final CartStatusRunnable instance = new CartStatusRunnable();

   @Override
   public final void run() {
      FragmentFunctionListener activity = AppSettingsHolder.Companion.getInstance().getMainActivitySingleton$app_automation_appRelease();
      // With no main activity held, the request is dropped, not queued.
      if (activity != null) {
         // The data argument stays null, its default value.
         activity.onFragmentFunction(FragmentFunctionType.CheckCartStatus, null);
      }
   }
}
