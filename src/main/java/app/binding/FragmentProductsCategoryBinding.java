/*
 * Binds the products category layout by passing its loading view, empty view, list, sorting view
 * and refresh container to the base class, and records pending rebinds in mDirtyFlags.
 * setLanguageWords, or setVariable with the languageWords id, stores the words, sets bit 0x1 and
 * requests a rebind. invalidateAll resets the flags to 0x2. executeBindings clears them and
 * hasPendingBindings checks them, each under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public class FragmentProductsCategoryBinding extends EmptyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so these five ids fill slots 1 to 5, in the order the
        // private constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.sorting_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending. The all-ones start is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductsCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five views mapped by id; no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProductsCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order set in the static block, so changing an id's slot means
        // changing the cast here as well.
        super(bindingComponent, root
            , (ConstraintLoadingView) bindings[1]
            , (EmptyStateView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SortingView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all views.
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            // OR leaves any pending 0x2 in place; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive the languageWords id, the same id setVariable accepts.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1 and leaves only 0x2.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else {
            // Other ids return false and change nothing. A value of the wrong type sent with the
            // languageWords id throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated in this pass. The reset to zero is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProductsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent supplies only layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_category, root, attachToRoot);
    }

    @NonNull
    public static FragmentProductsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_category, null, false);
    }

    @NonNull
    public static FragmentProductsCategoryBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_products_category, passing no binding
        // component.
        return (FragmentProductsCategoryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_products_category);
    }
}
