/*
 * Binds a loyalty-points layout of four mapped views and, when bit 1 is set, styles loyaltyLabel's
 * background with getJokerOrAppColor through BindingAdapters.setBackgroundStyle. Construction maps
 * the views, clears their tags, attaches the binding to the root and schedules a pass. There are
 * no variables or observed fields, so only invalidateAll sets bit 1. The style is therefore
 * applied on the first pass and again after any later invalidateAll call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import unnamed.AppUiUtilsKt;

public final class LoyaltyPointsBinding extends LoyaltyPointsBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tv_loyalty_icon, 2);
        VIEW_IDS.put(R.id.tv_loyalty_point, 3);
    }

    public LoyaltyPointsBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 2 and 3 come from VIEW_IDS; slots 0 and 1 are filled from the layout's tagged
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LoyaltyPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextView) bindings[1], (ElmerioIcons) bindings[2],
                (ElmerioTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // All bits are set until invalidateAll below narrows them to 1.
        this.dirtyFlags = -1L;
        this.loyaltyLabel.setTag((String) null);
        this.loyaltyPoints.setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a flag set while this pass runs
            // waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            BindingAdapters.setBackgroundStyle(this.loyaltyLabel, 0, 1.5F, AppUiUtilsKt.getJokerOrAppColor(), 8.0F, 0.0F, 0.0F, 0);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
