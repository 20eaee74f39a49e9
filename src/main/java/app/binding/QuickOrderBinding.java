/*
 * Binds the quick order card. It maps four view slots and, on a full refresh, gives the container
 * a shape background in the light_border color. Bit 0x1 is the only flag: invalidateAll sets it
 * and executeBindings clears it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import app.adapters.BindingAdapters;

public final class QuickOrderBinding extends QuickCheckoutBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title, subtitle and order button come from slots 1 to 3 by id; slot 0 is the tagged
        // container.
        sViewsWithIds.put((int)R.id.tv_quick_order_title, (int)1);
        sViewsWithIds.put((int)R.id.tv_quick_order_sub_title, (int)2);
        sViewsWithIds.put((int)R.id.btn_order_now, (int)3);
    }

    private long mDirtyFlags = -1;
    public QuickOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QuickOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            , (com.elmerio.widgets.ElmerioTextView) bindings[1]
            );
        this.quickOrderContainer.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the background is drawn once per full refresh; the color
        // is looked up from the container's resources at that moment.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setShapeBackground(this.quickOrderContainer, ViewDataBinding.getColorFromResource(this.quickOrderContainer, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so setVariable always returns false.
        return false;
    }
}
