/*
 * Abstract binding base for the view_empty_state layout. It holds the layout's container, icon,
 * title and message views. The static inflate and bind methods create or attach a binding for that
 * layout using the default binding component, and return it typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBindingBase extends ViewDataBinding{

    /**
     * Zero observable local fields are handed to ViewDataBinding.
     */
    public static final int NO_FLAGS = 0;
    public final android.widget.LinearLayout container;
    public final com.elmerio.widgets.ElmerioIcons icon;
    public final com.elmerio.widgets.ElmerioTextView tvEmptyStateMessage;
    public final com.elmerio.widgets.ElmerioTextView tvEmptyStateTitle;


    /**
     * The message parameter comes before title, so callers must pass them in that order or the two
     * text fields are swapped.
     */
    public EmptyStateBindingBase(Object _bindingComponent, View _root, android.widget.LinearLayout container, com.elmerio.widgets.ElmerioIcons icon, com.elmerio.widgets.ElmerioTextView message, com.elmerio.widgets.ElmerioTextView title) {
        super(_bindingComponent, _root, NO_FLAGS);

        this.container = container;
        this.icon = icon;
        this.tvEmptyStateMessage = message;
        this.tvEmptyStateTitle = title;
    }

    @NonNull
    public static EmptyStateBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyStateBindingBase>inflateInternal(inflater, R.layout.view_empty_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EmptyStateBindingBase>inflateInternal(inflater, R.layout.view_empty_state, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateBindingBase bind(@NonNull View view) {
        // Returns the binding for an already inflated view_empty_state view instead of inflating a
        // new one.
        return (EmptyStateBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_empty_state);
    }
}
