/*
 * Binds the settings fragment layout: the root frame, a swipe refresh layout and a recycler list.
 * Pending work is kept in a bitmask, mDirtyFlags. setViewModel sets bit 0x1, and invalidateAll
 * sets the mask to 0x2. executeBindings takes a snapshot of the mask and clears it under the lock,
 * then gives the list the view model's adapter when either bit was set. The constructor calls
 * invalidateAll, so the first pass always runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;

public class FragmentSettingsBinding extends com.aynmacom.com.databinding.FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 and 2 and mapBindings is given a count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root frame's tag, then setRootTag tags the root with this binding, so the
        // binding can be found from its view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs the bit in, so a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the mask instead of ORing it, which drops a pending 0x1. Nothing is lost,
            // because executeBindings tests the mask 0x3, which covers both bits.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing in one locked step means a setter that runs during
            // the pass sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list shows the rows of the view model's adapter.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            recyclerView.setAdapter(mViewModel.getAdapter());
        }
    }
}
