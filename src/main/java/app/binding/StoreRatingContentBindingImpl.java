/*
 * mapBindings fills an eleven-slot array from the root: slots 1 to 10 by the ids in sViewsWithIds,
 * and slot 0 from the tagged ConstraintLayout. The private constructor casts each slot and passes
 * it to StoreRatingContentBinding. Slot 8 is not passed as a view but is first wrapped by
 * PromotionBadgeBinding.bind. With no variables, setVariable rejects every id and executeBindings
 * only clears mDirtyFlags, which invalidateAll and hasPendingBindings guard with the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

/**
 * cell_product_details: the product detail header. All views are found by id; the badge row is
 * bound by PromotionBadgeBinding.
 */
public class StoreRatingContentBindingImpl extends StoreRatingContentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the casts in the private constructor; for example,
        // rating_cell maps to 8, which is the slot wrapped by PromotionBadgeBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_indicator, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.step_view, 6);
        sViewsWithIds.put(R.id.step_name_view, 7);
        sViewsWithIds.put(R.id.rating_cell, 8);
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.layout, 10);
    }

    /**
     * All bits set at first; invalidateAll in the constructor sets it to 0x1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreRatingContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, indices 0 to 10. Passing null for includes means the included
        // badge row is wrapped manually from slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private StoreRatingContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PagerIndicator) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[5]
            , (ElmerioTextView) bindings[6]
            , (ElmerioTextView) bindings[7]
            , PromotionBadgeBinding.bind((View) bindings[8])
            , (ElmerioWebVuw) bindings[9]
            , (ConstraintLayout) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules a rebind that only resets the dirty flag, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // change made on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
