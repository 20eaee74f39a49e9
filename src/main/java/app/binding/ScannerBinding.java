/*
 * Binds the scanner screen, whose root is a swipe-refresh layout in slot 0. Its content view,
 * found by its binding tag in slot 1, receives the only data-bound value. The constructor hands
 * the refresh layout to the base class, keeps the content view itself and requests a bind.
 * executeBindings then applies a white shape background to the content view through
 * BindingAdapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;

import app.adapters.BindingAdapters;

public final class ScannerBinding extends AbstractRefreshBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 2);
        sViewsWithIds.put(R.id.scanner_view, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.elmerioTextView5, 7);
        sViewsWithIds.put(R.id.btn_more_details, 8);
    }
    
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;
    
    public ScannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            null, sViewsWithIds));
    }

    private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0]);
        // contentView is declared here rather than in the base class, so only this type exposes
        // it.
        this.contentView = (ConstraintLayout) bindings[1];
        this.contentView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, then work outside it. An invalidateAll arriving
            // during the work then sets a fresh flag that triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set. The color is resolved from R.color.white using the
            // content view, and the remaining numbers are fixed, so each pass applies the same
            // background.
            BindingAdapters.setShapeBackground(this.contentView, ViewDataBinding.getColorFromResource(this.contentView, R.color.white), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
