/*
 * Asks the main activity listener, taken from the shared settings holder, to check the cart status
 * each time it runs.
 */
package app.cart;

import app.analytics2.FragmentFunctionListener;

import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.singleton.AppSettingsHolder;

public final class CartStatusUpdater implements Runnable {
   /**
    * Stateless, so this single instance serves every caller.
    */
   public static final CartStatusUpdater instance = new CartStatusUpdater();

   @Override
   public final void run() {
      FragmentFunctionListener activity = AppSettingsHolder.Companion.getInstance().getMainActivitySingleton$app_automation_appRelease();
      // A missing activity simply skips the request.
      if (activity != null) {
         // The data argument stays null, its default value.
         activity.onFragmentFunction(FragmentFunctionType.CheckCartStatus, null);
      }
   }
}
