/*
 * Concrete binding for the search product cell. Four ids map to slots 1 to 4 of a 5-slot array,
 * with slot 0 being the root found by its tag. The private constructor passes the image, previous
 * price, price and name to the base class, which also stores each under a second name. No
 * variables exist, so binding work is limited to the dirty flag.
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

public final class ProductPriceItemBinding extends AbstractProductPriceItemBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    public ProductPriceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
            null, sViewsWithIds));
    }

    private ProductPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is image, previous price, price, name, so the slots go 1, 4, 3, 2.
        // Renumbering the ids above without updating these casts would put the wrong text view in
        // each field.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[4],
            (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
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
