/*
 * Concrete binding for the product options layout. It finds the options list, the progress
 * container and the footer view by id, wraps the footer in its own ViewOptionSheetFooterBinding,
 * and tracks pending work in mDirtyFlags. setViewModel and setVariable store the view model, set
 * bit 0x1 and request a rebind. executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.utils.BaseViewModel;

public class FragmentProductOptionsBinding2 extends FragmentProductOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root FrameLayout is slot 0, so these three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.rv_options, 1);
        sViewsWithIds.put(R.id.progress_par_container, 2);
        sViewsWithIds.put(R.id.footer, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the constructor replaces this
     * all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductOptionsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three views mapped by id. sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProductOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer slot holds a plain View found by id, so it is wrapped here with
        // ViewOptionSheetFooterBinding.bind rather than through sIncludes.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[2]
            , ViewOptionSheetFooterBinding.bind((View) bindings[3]));
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is set before invalidateAll, so the root already carries this binding when the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any invalidation bit already pending; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1 and leaves 0x2.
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
            setViewModel((BaseViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing. A non-BaseViewModel value sent with
            // the viewModel id throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The view model is not written to any view here. Zeroing the flags is what ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
