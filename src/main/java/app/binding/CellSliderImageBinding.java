/*
 * Binds the slider-image cell: mapBindings finds the left icon, right icon and title by id and
 * passes them to BaseIconTextBinding, while the root LinearLayout stays private here. Nothing is
 * bound from variables; the dirty flag only records that the first executeBindings is still due,
 * and the static inflate and bind helpers tie this class to the cell_slider_image layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public class CellSliderImageBinding extends BaseIconTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both icons share one view type, so the slot numbers here must match the order of the
        // constructor's arguments, or the left and right icons are swapped without any cast
        // failing.
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.title_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellSliderImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three id-mapped views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellSliderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioIcons) bindings[1]
            , (ElmerioIcons) bindings[2]
            , (ElmerioTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings reports true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CellSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false with a parent still lets the parent's layout params apply to
        // the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.cell_slider_image, root, attachToRoot);
    }

    @NonNull
    public static CellSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_slider_image, null, false);
    }

    @NonNull
    public static CellSliderImageBinding bind(@NonNull View view) {
        // Expects a view inflated from cell_slider_image; the result is cast to this class.
        return (CellSliderImageBinding) ViewDataBinding.bind(null, view, R.layout.cell_slider_image);
    }
}
