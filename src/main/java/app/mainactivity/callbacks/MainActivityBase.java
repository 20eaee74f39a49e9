package app.mainactivity.callbacks;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.utils.BaseViewModel;

import com.elmerio.bases.BaseActivity;

import androidx.viewbinding.ViewBinding;

public abstract class MainActivityBase<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {


    /**
     * Guards against a second injection. It is set before injecting, so a re-entrant call skips.
     */
    public boolean injected = false;
    public MainActivityBase() {
        super();

        // Injection runs as soon as a Context is available, even if inject() is never called.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }



    // Injects the activity's dependencies unless that has already happened.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Access the dependency container and inject the MainActivity
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
