/*
 * Binds a loyalty point row and writes the point's name into the reward text. mapBindings fills
 * six slots, and all of them go to LoyaltyPointBaseBinding with the root first. The constructor
 * then requests a first rebind. setPoint stores the point and sets bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings copies and clears the mask under the lock. It
 * then updates the text when either bit was set and a point is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public class CellLoyaltyPointBinding extends LoyaltyPointBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_arrow, 1);
        sViewsWithIds.put(R.id.reward_text, 2);
        sViewsWithIds.put(R.id.point_text, 3);
        sViewsWithIds.put(R.id.reimburse_image, 4);
        sViewsWithIds.put(R.id.reward_desc_text, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellLoyaltyPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellLoyaltyPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ElmerioIcons) bindings[1]
            , (ElmerioAutoTextSizeView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioIcons) bindings[4]
            , (ElmerioTextView) bindings[5]);
        this.getRoot_.setTag(null);
        // Ties the binding to its root view so the static bind helper returns this binding for
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPoint(@Nullable LoyaltyProgram.Point point) {
        this.mPoint = point;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full rebind is not lost when a
            // point arrives.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, the full-rebind bit, which executeBindings also
            // treats as a reason to set the text.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and clear happen together inside the lock. A setPoint that lands while the
            // views are being updated sets its bit again and triggers another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the way's name.
        if ((dirtyFlags & 0x3L) != 0 && mPoint != null) {
            // Reached when dirtyFlags & 0x3 is non-zero. For example, mask 0x1 after setPoint
            // gives 0x1 & 0x3 = 0x1, and mask 0x2 after construction gives 0x2. When mPoint is
            // null the update is skipped and the text keeps whatever it held.
            rewardText.setText(mPoint.getName());
        }
    }

    @NonNull
    public static CellLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_loyalty_point and creates its binding; with attachToRoot false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point, root, attachToRoot);
    }

    @NonNull
    public static CellLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point, null, false);
    }

    @NonNull
    public static CellLoyaltyPointBinding bind(@NonNull View view) {
        return (CellLoyaltyPointBinding) ViewDataBinding.bind(null, view, R.layout.cell_loyalty_point);
    }
}
