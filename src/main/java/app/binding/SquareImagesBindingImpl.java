/*
 * Binds a section layout with a separator line, a title text and a recycler view, none of them
 * driven by variables. The constructor maps the three views by id, passes them to the superclass
 * in list, separator, title order, tags the root and schedules a pass that only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public final class SquareImagesBindingImpl extends ListSectionBinding  {

    /**
     * The three ids fill slots 1 to 3 of a 4-slot array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsById;

    public long dirtyFlags = -1L;

    static {
        sViewsById = new SparseIntArray();
        sViewsById.put(R.id.separator_line, 1);
        sViewsById.put(R.id.tv_section_title, 2);
        sViewsById.put(R.id.rv_square_images, 3);
    }

    public SquareImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsById));
    }
    private SquareImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 1 and 2 in that order, so the recycler view comes
        // first. Changing the id table means updating these indexes as well.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            , (ElmerioTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id returns false and nothing is stored.
        return false;
    }
}
