/*
 * Binds the cart item layout. mapBindings fills an 11-slot array from the ids below and the
 * layout's binding tags, and the private constructor casts those slots into the base class fields.
 * The quantity control is an included layout, so its view is wrapped in a CounterBinding rather
 * than passed as-is. Tagged views are cleared after mapping, the binding is stored on the root,
 * and a first rebind is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductCartItemBinding extends ViewInfoProductOptionBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 are the root and the content layout, which mapBindings
        // finds by their binding tags.
        sViewsWithIds.put(R.id.quantity_view, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
        sViewsWithIds.put(R.id.tv_previous_price, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.line_gray, 9);
        sViewsWithIds.put(R.id.tv_quantity, 10);
    }
    
    public long mDirtyFlags = -1L;
    
    public ProductCartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
            null, sViewsWithIds));
    }

    private ProductCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes a CounterBinding, or null if the included view was not found. Slot 7
        // carries the previous price and slot 6 the current price, not in id order.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[3],
            (bindings[2] != null) ? CounterBinding.bind((View) bindings[2]) : null,
            (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[6],
            (ElmerioTextView) bindings[10]);
        // contentLayout came from a binding tag, so its tag is cleared just like the root's.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
