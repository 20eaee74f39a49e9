/*
 * Injects the authentication screen's dependencies at most once per instance, through the
 * component returned by generatedComponent. Injection starts from whichever comes first: the
 * context-available listener registered in the constructor, or injectMembers. Both paths check and
 * set the same injected flag.
 */
package app.activity;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.AuthenticationActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class AuthenticationActivityBase<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected;

    public AuthenticationActivityBase() {
        super();
        this.injected = false;
        addOnContextAvailableListener(new AuthenticationActivityContextListener(this));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The cast requires the generated component to implement
            // AuthenticationActivityInjector, or a ClassCastException is thrown.
            final AuthenticationActivityInjector injector = (AuthenticationActivityInjector) generatedComponent();
            injector.inject((AuthenticationActivity) this);
        }
    }
}
