/*
 * Connects the fragment_cart layout, which includes two sub-layouts, to the fields of its
 * superclass and keeps those nested bindings in step with this one. mapBindings fills nine slots:
 * the root, five id-mapped views, the included bindings at 6 and 8, and at 7 a plain view that
 * ErrorStateBinding.bind wraps. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to toolbarBinding and paginationBinding. Each pass gives
 * languageWords to toolbarBinding and then runs both nested bindings at once.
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
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public class FragmentCartBinding extends EmptyStateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the slot count. The includes belong to slot 0, the root, and put
        // view_cart_total at 6 and view_change_loyalty_point at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_cart_total", "view_change_loyalty_point"},
            new int[] {6, 8},
            new int[] {R.layout.view_cart_total, R.layout.view_change_loyalty_point});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.second_recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        // Slot 7 is a plain view, not an include, so it arrives as a View and is wrapped without
        // data binding.
        sViewsWithIds.put(R.id.view_delivery_progress, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If bindings[7] is null, null goes to the superclass. Otherwise ErrorStateBinding.bind
        // throws NullPointerException when one of its three children is missing.
        super(bindingComponent, root
            , (EmptyStateView) bindings[1]
            , (ConstraintLoadingView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (BrandDetailsBaseBinding) bindings[6]
            , bindings[7] != null ? ErrorStateBinding.bind((View) bindings[7]) : null
            , (LoyaltyPointsBindingBase) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested bindings as contained ones links them to this binding, so their
        // rebind requests go through this parent.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.paginationBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable com.elmerio.model.LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            // Uses OR to add bit 0x1, so a pending 0x2 invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down, so both nested bindings are also marked dirty and rebound.
        toolbarBinding.invalidateAll();
        paginationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either nested binding is dirty. For example,
        // with its own flags at 0 but the pagination binding dirty, it still returns true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (paginationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same lifecycle owner, so any lifecycle-aware observation
        // inside them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        paginationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every pass, whatever bit was set, sends
        // languageWords again, which may be null, to toolbarBinding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        toolbarBinding.setWords(languageWords);
        // executeBindingsOn runs the nested bindings now instead of waiting for their own
        // scheduled pass, so they use the words just set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(paginationBinding);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_cart through DataBindingUtil, which also builds the included bindings.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, null, false);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view) {
        return (FragmentCartBinding) ViewDataBinding.bind(null, view, R.layout.fragment_cart);
    }
}
