package app.restaurant;

import android.os.Bundle;

import app.observers.FragmentEvent;
import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.utils.BaseViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * Base of {@link MainRestaurantActivity} that performs its injection exactly once.
 */
public abstract class InjectableBaseActivity<VBinding extends ViewBinding,ViewModel extends BaseViewModel> extends BaseActivity<VBinding,ViewModel> {
  public boolean injected = false;

  public InjectableBaseActivity() {
    // Registered in the constructor so injection happens as soon as a context is available,
    // without waiting for inject().
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  /**
   * Builds the screen once the base has set the binding and the view model.
   */
  public abstract void setupContent();

  /**
   * Receives every event the view model sends.
   */
  public abstract void onFragmentEvent(FragmentEvent action);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getViewModel().getActionFlow().observe(this, this::onFragmentEvent);
    setupContent();
  }

  @Override
  public final void inject() {
    // Checked and set before injecting, so whichever runs first, this or the context listener, is
    // the only one that injects.
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).inject((MainRestaurantActivity) this);
    }
  }
}
