/*
 * Concrete binding for a categories screen that finds a loading view, a swipe-refresh layout and a
 * RecyclerView and passes them to FragmentCategoriesBinding. It binds no variables, so
 * invalidateAll only sets one dirty bit and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import binding.FragmentCategoriesBinding;

public final class CategoriesBinding extends FragmentCategoriesBinding {
    /**
     * The swipe-refresh layout and the list are found by id at slots 1 and 2; slot 0, passed on as
     * the loading view, comes from its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.swipe_refresh, 1);
        VIEW_IDS.put(R.id.rv_categories, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public CategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLoadingView) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first bind; until executeBindings runs,
        // hasPendingBindings reports true.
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
