/*
 * Concrete binding for activity_search. It fills six view slots and passes the search button,
 * empty-state view, input, results list and refresh layout to SearchBaseBinding. It tracks two
 * variables, the language words and the SearchViewModel. Each setter stores its value, sets its
 * bit in mDirtyFlags under the instance lock, notifies the matching BR id and asks for a rebind.
 * executeBindings later takes and clears the mask, and acts only on the view-model and
 * full-refresh bits.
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
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;

public class ActivitySearchBinding extends SearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.empty_state_view, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the language words changed, 0x2 means the view model changed, and 0x4 is the
     * full refresh set by invalidateAll. The constructor's invalidateAll overwrites the all-ones
     * start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioIcons) bindings[1]
            , (EmptyStateView) bindings[2]
            , (ElmerioEditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        // The value goes into the inherited mWords field, while the notification uses the
        // BR.languageWords id.
        this.mWords = languageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Dispatches on BR ids. The casts throw ClassCastException when the value has the wrong
        // type, and an unknown id returns false without storing anything.
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter that runs while bindings
            // execute marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the results list shows the view model's adapter
        if ((dirtyFlags & 0x6L) != 0 && mViewModel != null) {
            this.recyclerView.setAdapter(mViewModel.getProductsAdapter());
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return (ActivitySearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_search);
    }
}
