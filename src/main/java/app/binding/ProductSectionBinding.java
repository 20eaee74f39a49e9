/*
 * Binds a product section layout with a title, a show-all label, a separator and a product list.
 * Five ids map to slots 1 to 5 around the root in slot 0, and the private constructor casts the
 * list, separator, title and show-all label into the base class. Nothing in the layout is
 * data-bound, so the overrides keep only a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

public final class ProductSectionBinding extends AbstractProductSectionBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_line, 1);
        sViewsWithIds.put(R.id.tv_section_title, 2);
        sViewsWithIds.put(R.id.tv_show_all, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.rv_products, 5);
    }
    
    public long mDirtyFlags = -1L;
    
    public ProductSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            null, sViewsWithIds));
    }

    private ProductSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The separator slot is cast only to View, so any view type works there, while the title
        // must be an AutofitTextView or the cast fails.
        super(bindingComponent, root, (RecyclerView) bindings[5], (View) bindings[1],
            (AutofitTextView) bindings[2], (ElmerioTextView) bindings[3]);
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
        // Read under the same lock that invalidateAll and executeBindings use, so this check sees
        // their latest write.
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
