/*
 * Connects the fragment_add_new_address layout to the fields of its superclass. At construction,
 * mapBindings walks the inflated tree and fills a four-slot array. Slot 0 is the root FrameLayout,
 * and slots 1 to 3 hold the views with ids tv_location_permission, map_loading_view and map_view,
 * which go to the superclass. The layout binds no variables, so the dirty flag only records that
 * one pass is pending, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.gms.maps.MapView;

public class FragmentAddNewAddressBinding extends MapLoadingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; these numbers must
        // match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location_permission, 1);
        sViewsWithIds.put(R.id.map_loading_view, 2);
        sViewsWithIds.put(R.id.map_view, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x1 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddNewAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root at index 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAddNewAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[1]
            , (ConstraintLoadingView) bindings[2]
            , (MapView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then records this binding on the
        // root, so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id is reported as unsupported.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views. Clearing the flags makes
            // hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, root, attachToRoot);
    }

    @NonNull
    public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, null, false);
    }

    @NonNull
    public static FragmentAddNewAddressBinding bind(@NonNull View view) {
        // Wraps a fragment_add_new_address view that is already inflated; no binding component is
        // passed.
        return (FragmentAddNewAddressBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_new_address);
    }
}
