/*
 * Binds the loyalty prize cell: a frame-layout root wrapping a card, an inner container, an image
 * and a label. mapBindings fills five slots from the id table. The constructor passes them to
 * CardImageBindingBase root first, clears the tag on frameContainer, links the binding to the root
 * and requests a first rebind. No variable is bound, so the dirty mask only ever carries the 0x1
 * bit from invalidateAll, and executeBindings only clears it. Static helpers inflate or bind the
 * cell_loyalty_prize layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class CellLoyaltyPrizeBinding extends CardImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.label, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellLoyaltyPrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellLoyaltyPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ElmerioTextView) bindings[4]);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the whole mask. hasPendingBindings stays true from here
            // until executeBindings runs.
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
        // Returns false for every id, so a generic setVariable call never changes this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CellLoyaltyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_prize, root, attachToRoot);
    }

    @NonNull
    public static CellLoyaltyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_prize, null, false);
    }

    @NonNull
    public static CellLoyaltyPrizeBinding bind(@NonNull View view) {
        return (CellLoyaltyPrizeBinding) ViewDataBinding.bind(null, view, R.layout.cell_loyalty_prize);
    }
}
