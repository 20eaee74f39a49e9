/*
 * Binds the fragment_all_comments layout to an AllCommentsViewModel and gives the recycler the
 * model's comment adapter during binding passes. setViewModel, or setVariable with the viewModel
 * id, stores the model, sets a dirty bit and schedules a rebind. Later, executeBindings takes a
 * copy of the flags, clears them under the object lock, and acts only if a relevant bit was set.
 * Bit 0x1 means the model changed and 0x2 means full invalidation, which the constructor requests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;

public class FragmentAllCommentsBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until setViewModel runs; while it is null, executeBindings leaves the recycler's
     * adapter alone.
     */
    @Nullable
    private AllCommentsViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * invalidateAll overwrites this with 0x2 at the end of construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAllCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAllCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag and records this binding on the root. invalidateAll then
        // schedules the first pass, which only clears the flags because no model is set yet.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AllCommentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; using OR keeps a pending 0x2 invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AllCommentsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so any other bits are dropped; 0x2 alone still passes the
            // 0x3 mask in executeBindings.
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
        if (BR.viewModel == variableId) {
            // A value of another type under this id throws ClassCastException; any other id leaves
            // the state unchanged and returns false.
            setViewModel((AllCommentsViewModel) variable);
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
        // Copy and reset happen together under the lock, so a setter that runs during the pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves the flags at 0x2 with no model, so nothing is set. A later
        // setViewModel makes them 0x1, and 0x1 & 0x3 is non-zero, so the adapter from
        // getCommentList is attached. A null model skips this step and leaves any earlier adapter
        // in place.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            recyclerView.setAdapter(mViewModel.getCommentList());
        }
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_comments, root, attachToRoot);
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_comments, null, false);
    }

    @NonNull
    public static FragmentAllCommentsBinding bind(@NonNull View view) {
        // Wraps a fragment_all_comments view that is already inflated; no binding component is
        // passed.
        return (FragmentAllCommentsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_all_comments);
    }
}
