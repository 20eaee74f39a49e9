/*
 * Binds a search screen whose root LinearLayout holds a SearchBarView and a product RecyclerView,
 * and hands both to SearchBarBinding. The constructor maps three views, clears the root's tag,
 * attaches the binding to the root and schedules a first pass. There are no variables or observed
 * fields, so that pass only resets dirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public final class SearchProductsBinding extends SearchBarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.search_bar_view, 1);
        VIEW_IDS.put(R.id.rv_products, 2);
    }

    public SearchProductsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the search bar and 2 is the product list,
        // as VIEW_IDS maps them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private SearchProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list before the search bar, the reverse of their slot
        // order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (SearchBarView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((String)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
