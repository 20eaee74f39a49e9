/*
 * Runs the activity's injection once its context is available, using the host's shared injected
 * flag so that a repeated callback, or an earlier call to the host's own inject method, does not
 * inject it a second time.
 */
package app.restaurant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

/**
 * Injects the {@link MainRestaurantActivity} once its context becomes available.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
  public final InjectableBaseActivity<?,?> host;

  public ActivityInjectionListener(InjectableBaseActivity<?,?> host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {

    if (!host.injected) {
      host.injected = true;
      ((ActivityInjector)host.generatedComponent()).inject((MainRestaurantActivity)(host));
    }
  }
}
