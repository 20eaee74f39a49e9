/*
 * Gives typed access to the notifications screen views (login prompt, empty state, list and
 * pull-to-refresh) and holds the view model that drives them. The superclass is told to track one
 * local field, which reserves one observable slot for a subclass to register. Instances come from
 * the static inflate and bind methods for the fragment_notifications layout, and setViewModel,
 * implemented by a subclass, supplies the model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class NotificationsBinding extends ViewDataBinding {
    public static final int ROOT_FLAGS;
    @NonNull
    public final EmptyStateView emptyView;
    @NonNull
    public final LoginView loginView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Stored by the subclass's setViewModel; null is allowed there.
     */
    @Bindable
    public NotificationsViewModel mViewModel;

    public NotificationsBinding(Object _bindingComponent, View _root, LoginView loginView,
        EmptyStateView emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // 1 is the local field count: one observable slot, index 0, that a subclass can register a
        // listener on.
        super(_bindingComponent, _root, 1);
        this.loginView = loginView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    static {
        int flags = 0;
        ROOT_FLAGS = flags;
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so the caller controls whether the screen
        // joins the parent.
        return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_notifications.
        return (NotificationsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notifications);
    }
}
