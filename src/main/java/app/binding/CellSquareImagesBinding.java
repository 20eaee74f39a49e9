/*
 * Binds the square-image cell, whose root is a FrameLayout holding four views found by id: a
 * ConstraintLayout, a shaped image, a Space and a title. These go to the superclass in slot order,
 * and with no variables executeBindings only clears the pending flag set at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class CellSquareImagesBinding extends app.databinding.CellSquareImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must line up with the casts in the private constructor.
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.rounder_image, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellSquareImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the FrameLayout root in 0 and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellSquareImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (Space) bindings[3]
            , (ElmerioTextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag once mapping is done; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds bits, since 1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
