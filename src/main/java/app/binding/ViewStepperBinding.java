/*
 * Data binding for a three-step progress indicator: a ConstraintLayout root with three point
 * views, four line views and three name labels, passed to the superclass in slot order. It has no
 * variables. invalidateAll marks bit 0x1 from the constructor, and executeBindings only clears
 * that bit, so the pass changes no view. Callers reach the steps through the inherited view
 * fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public class ViewStepperBinding extends StepperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten IDs take slots 1 to 10, with slot 0 for the root. The constructor reads the views by
        // these numbers, so reordering here without matching the casts hands the wrong view to
        // each superclass argument.
        sViewsWithIds.put(R.id.first_point_view, 1);
        sViewsWithIds.put(R.id.second_point_view, 2);
        sViewsWithIds.put(R.id.third_point_view, 3);
        sViewsWithIds.put(R.id.first_line, 4);
        sViewsWithIds.put(R.id.second_line, 5);
        sViewsWithIds.put(R.id.first_line_view, 6);
        sViewsWithIds.put(R.id.second_line_view, 7);
        sViewsWithIds.put(R.id.tv_first_name, 8);
        sViewsWithIds.put(R.id.tv_second_name, 9);
        sViewsWithIds.put(R.id.tv_third_name, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStepperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ElmerioTextView) bindings[8]
            , (ElmerioTextView) bindings[9]
            , (ElmerioTextView) bindings[10]);
        // Clears the tag of mainView; setRootTag then stores this binding on root, so
        // DataBindingUtil.getBinding can find it.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment leaves 0x1 as the only possible pending state.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
