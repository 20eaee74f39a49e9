/*
 * Binds a product list made of a swipe-to-refresh root wrapping a recycler view. It has no
 * variables, so the dirty flag only marks a pending rebind and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import androidx.databinding.DataBindingComponent;

public final class ProductsListBinding extends ProductsRestaurantBinding {

    /**
     * The recycler view is found by ID in slot 1; the root occupies slot 0 of a two-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rv_products, 1);
    }

    public long mDirtyFlags = -1L;

    public ProductsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private ProductsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);

        // The root's tag is cleared once mapping is done so it no longer carries the binding
        // marker.
        this.swipeRefreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected.
        return false;
    }
}
