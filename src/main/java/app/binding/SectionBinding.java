/*
 * Binds a section block made of a separator line, a title text and a recycler view inside a
 * constraint root. Without variables or observed fields, a rebind only clears the pending flag, so
 * nothing here writes content to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class SectionBinding extends BaseSectionBinding {

    /**
     * Slots 1 to 3 come from these IDs and slot 0 is the root, matching the size 4 given to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.separator_line, 1);
        VIEW_IDS.put(R.id.tv_section_title, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    public SectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private SectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 1 and 2 are passed in the base constructor's order, which differs from slot
        // order.
        super(bindingComponent, view, (RecyclerView) bindings[3], (View) bindings[1],
                (ElmerioTextView) bindings[2]);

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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until executeBindings runs.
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
