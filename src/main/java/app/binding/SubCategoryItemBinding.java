/*
 * Binds a category row holding a name text, an arrow image, a nested sub-category recycler view
 * and a sub-item indicator view. No data flows through it: executeBindings only clears the pending
 * flag, and setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class SubCategoryItemBinding extends CategoryCellBinding {

    /**
     * Slots 1 to 4 are matched by ID; the five-slot array reserves slot 0 for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Instance field, so it is initialised before the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_name, 1);
        VIEW_IDS.put(R.id.iv_arrow, 2);
        VIEW_IDS.put(R.id.rv_sub_category, 3);
        VIEW_IDS.put(R.id.view_is_sub_item, 4);
    }

    public SubCategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private SubCategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Image, recycler and text are taken from slots 2, 3 and 1, the order the base constructor
        // expects.
        super(bindingComponent, view, (ImageView) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
        View subItemIndicator = (View) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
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
        return false;
    }
}
