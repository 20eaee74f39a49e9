/*
 * Binds the color cell, a LinearLayout with a left image, a right image and a text, to the three
 * fields of BaseImageTextBinding. It also exposes the right image a second time as ivIsCheck. The
 * layout has no variables, so the single dirty bit only marks the first full pass, which
 * executeBindings clears. The static helpers inflate or bind the cell_color layout and cast the
 * result to this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public class CellColorBinding extends BaseImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids fill slots 1 to 3 in this order; these slots decide
        // which cast each view receives.
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.right_image, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Not a separate view: the constructor points it at rightImage, so changes through either
     * field reach the same ImageView.
     */
    @NonNull
    public final android.widget.ImageView ivIsCheck;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: the root plus left_image, right_image and text_view at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ElmerioTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must run after super has stored rightImage. For example, R.id.right_image maps to slot
        // 2, becomes rightImage in the superclass, and that same object is then assigned here.
        this.ivIsCheck = this.rightImage;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable can mark anything else dirty.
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
    public static CellColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the cell.
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, root, attachToRoot);
    }

    @NonNull
    public static CellColorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, null, false);
    }

    @NonNull
    public static CellColorBinding bind(@NonNull View view) {
        // Wraps a view already inflated from cell_color; the cast fails if that view's binding is
        // another class.
        return (CellColorBinding) ViewDataBinding.bind(null, view, R.layout.cell_color);
    }
}
