/*
 * Binds a brand header layout with a banner image, a logo and a description text, and has no
 * variables or expressions. It finds the three views, hands them to the parent binding and keeps
 * only a dirty flag so the rebind cycle can finish; every rebind just clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public final class BrandHeaderBinding extends ViewBrandInfoBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0, the ConstraintLayout whose tag
     * is cleared below, is found by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_brand_banner, 1);
        sViewsWithIds.put(R.id.iv_brand_logo, 2);
        sViewsWithIds.put(R.id.tv_brand_description, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings sets it to zero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BrandHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the array for the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BrandHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  (ImageView) bindings[1],  (ImageView) bindings[2],  (ElmerioTextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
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
        return false ;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
