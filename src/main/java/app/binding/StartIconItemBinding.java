/*
 * Binds a list cell with a start icon and a name label through CellRestaurantSliderMenuBinding,
 * with no bound variables. The constructor maps three slots, passes them to the superclass and
 * stores this binding on the root. invalidateAll and executeBindings only set and clear a single
 * flag, and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import app.databinding.CellRestaurantSliderMenuBinding;
import androidx.databinding.DataBindingComponent;

public final class StartIconItemBinding extends CellRestaurantSliderMenuBinding {

    /**
     * Values are slots in the views array. The private constructor reads slot 1 as ElmerioIcons and
     * slot 2 as ElmerioTextView, so these numbers must stay in step with those casts.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_start_icon, 1);
        viewIds.put(R.id.tv_name, 2);
    }

    public StartIconItemBinding(DataBindingComponent component, View rootView) {
        // Three is one past the highest slot read, 2.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
    }

    private StartIconItemBinding(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView, (ConstraintLayout) views[0], (ElmerioTextView) views[2], (ElmerioIcons) views[1]);
        // Only the root in slot 0 has its tag cleared; the icon and label come from the id
        // lookups.
        this.backgroundView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 keeps hasPendingBindings true until the first executeBindings,
            // which has no views to update and only clears it.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
