/*
 * Concrete binding for shimmer_cell_store_rating. The public constructor has mapBindings collect
 * the layout's views into a five-slot array using the ids in sViewsWithIds, and the private
 * constructor casts each slot and passes it to ShimmerCellStoreRatingBinding. The binding has no
 * variables, so setVariable rejects every id and executeBindings only resets mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings read and write that one flag under the
 * same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;

public class ShimmerCellStoreRatingBinding2 extends ShimmerCellStoreRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 4 of the bindings array. Slot 0 is not listed here; it holds
        // the ConstraintLayout passed as container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    /**
     * Starts with all bits set, so the binding counts as dirty. The constructor's invalidateAll
     * replaces this with 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShimmerCellStoreRatingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, indices 0 to 4; no includes are mapped since
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerCellStoreRatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (View) bindings[4]);
        // Clears the marker tag on the container, then setRootTag attaches this binding to root so
        // a later bind on that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; with nothing to bind, that pass only clears the dirty flag.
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
            // Any nonzero value means a rebind is pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShimmerCellStoreRatingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.shimmer_cell_store_rating, root, attachToRoot);
    }

    @NonNull
    public static ShimmerCellStoreRatingBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.shimmer_cell_store_rating, null, false);
    }

    @NonNull
    public static ShimmerCellStoreRatingBinding2 bind(@NonNull View view) {
        // Unlike the factories above, which use DataBindingUtil, bind passes a null binding
        // component.
        return (ShimmerCellStoreRatingBinding2) ViewDataBinding.bind(null, view, R.layout.shimmer_cell_store_rating);
    }
}
