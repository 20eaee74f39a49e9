/*
 * Connects the fragment_notifications layout to the fields of its superclass (login view, empty
 * view, recycler and refresh layout) and attaches the view model's adapter to the recycler. The
 * model setter stores into the inherited field, sets bit 0x1 and schedules a rebind; invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock. It touches the recycler
 * only when either bit is set and a model is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public class FragmentNotificationsBinding extends NotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts slots 1 to 4 in this order; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.login_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * invalidateAll replaces this with 0x2 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LoginView) bindings[1]
            , (EmptyStateView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules a first
        // pass, which only clears the flags because no model is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel viewModel) {
        // mViewModel is inherited from the superclass. It is assigned before the flags are marked,
        // so the scheduled pass reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any other bits, but 0x2 still passes the 0x3 check in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException; an unknown id returns false
            // without changing state.
            setViewModel((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model don't trigger rebinds; only
        // setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setter that runs after this point sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list shows the notifications of the view model's adapter.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // Example: setting a model after construction leaves the flags at 0x1, and 0x1 & 0x3 =
            // 1, so the result of getAdapter is attached. Each later non-null setViewModel
            // attaches again, and a null model leaves the old adapter in place.
            recyclerView.setAdapter(mViewModel.getAdapter());
        }
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_notifications through DataBindingUtil, which returns the binding for
        // that layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return (FragmentNotificationsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_notifications);
    }
}
