package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the form bar layout included in the gift information section. It has no variables to
 * bind.
 */
public abstract class BindingHelper extends ViewDataBinding {

    protected BindingHelper(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
