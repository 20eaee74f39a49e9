/*
 * Base binding for the view_sorting layout that keeps its container, TabView, icon and label as
 * final fields and reserves no observable-field slots. The static inflate and bind helpers pass
 * view_sorting and the default binding component to ViewDataBinding and cast the result to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class TabBarBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final ConstraintLayout container;
    public final ElmerioIcons icon;
    public final ElmerioTextView label;
    public final TabView tabView;

    public TabBarBindingBase(Object _bindingComponent, View _root, ConstraintLayout container, TabView tabView, ElmerioIcons icon, ElmerioTextView label) {
        super(_bindingComponent, _root, ROOT_ID);
        this.container = container;
        this.tabView = tabView;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static TabBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view takes root's layout params but stays detached for the
        // caller to add.
        return ViewDataBinding.<TabBarBindingBase>inflateInternal(inflater, R.layout.view_sorting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabBarBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<TabBarBindingBase>inflateInternal(inflater, R.layout.view_sorting, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabBarBindingBase bind(@NonNull View view) {
        // The view must be the root of a view_sorting layout for the library to return a binding
        // of this type.
        return (TabBarBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sorting);
    }
}
