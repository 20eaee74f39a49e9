/*
 * Concrete binding for the location picker layout, whose id-listed views are the app bar
 * container, the autocomplete holder, the map view and the confirm label. Construction maps them
 * into a 5-slot array and hands the holder, map view and confirm label to the base class. It then
 * clears the root tag and requests a first bind. With no variables or expressions, binding only
 * resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.google.android.gms.maps.MapView;
import com.elmerio.widgets.ElmerioTextView;

public final class LocationPickerBinding extends AbstractLocationPickerBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_container, 1);
        sViewsWithIds.put(R.id.holder_autocomplete_fragment, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.tv_confirm_location, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is one slot for the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
            null, sViewsWithIds));
    }

    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (MapView) bindings[3],
            (ElmerioTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup on the same
        // view returns it instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables, which signals to
        // the caller that the variable was not set.
        return false;
    }
}
