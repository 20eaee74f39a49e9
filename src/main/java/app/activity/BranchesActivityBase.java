/*
 * Injects the branches screen's dependencies at most once per instance via generatedComponent.
 * Injection is triggered by the context-available listener added in the constructor or by
 * injectMembers, whichever comes first.
 */
package app.activity;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class BranchesActivityBase<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected;

    public BranchesActivityBase() {
        super();
        this.injected = false;
        addOnContextAvailableListener(new BranchesActivityContextListener(this));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The cast requires the generated component to implement BranchesActivityInjector.
            final BranchesActivityInjector injector = (BranchesActivityInjector) generatedComponent();
            injector.inject((BranchesActivity) this);
        }
    }
}
