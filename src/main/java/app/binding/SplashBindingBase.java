/*
 * Minimal abstract binding that passes only its component and root to ViewDataBinding, with no
 * views, variables or observed fields.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

    protected SplashBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
