package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the error state layout included in list screens. It has no variables to bind.
 */
public abstract class ErrorStateBinding extends ViewDataBinding {

    protected ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
