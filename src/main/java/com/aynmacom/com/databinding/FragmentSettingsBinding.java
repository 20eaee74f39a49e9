/*
 * Data binding for the settings layout. It holds that layout's swipe-to-refresh container and
 * list, and the SettingsViewModel the layout binds to. Each static inflate and bind method goes
 * through ViewDataBinding with the default binding component and R.layout.fragment_settings.
 * setViewModel is abstract here and must be implemented by a concrete subclass.
 */
package com.aynmacom.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read by getViewModel and written by the subclass's setViewModel, so it is null until a view
     * model is set.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root,
            SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the returned root view is
        // not yet added to it.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view takes no layout params from a container.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_settings layout for this cast to hold.
        return (FragmentSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
