/*
 * Binds the order list layout by handing its empty-state view, list, pull-to-refresh container and
 * tab view to the base class, and tracks whether a rebind is pending. setWords, or setVariable
 * with the languageWords id, stores the words, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later clears the flags, and hasPendingBindings reports whether any bit is still
 * set. Every read and write of the flags holds this object's lock.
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
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;

public class FragmentOrderListBinding extends EmptyListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array filled by mapBindings is the root, so these four ids fill slots 1 to
        // 4, in the same order the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tab_main_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks new words and bit 0x2 marks a full invalidation; any nonzero value counts as
     * pending. The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus four views mapped by id. sIncludes is null, so no
        // included layout takes a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EmptyStateView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (TabView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized(this) {
            // OR keeps a bit that is already set; for example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so an earlier 0x1 is dropped and 0x2 alone remains.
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
            setWords((LanguageWords) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller knows the
            // value was not applied. A value that is not LanguageWords, sent with the
            // languageWords id, throws ClassCastException from the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written in this pass. Resetting the flags to zero is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View view) {
        return (FragmentOrderListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_order_list);
    }
}
