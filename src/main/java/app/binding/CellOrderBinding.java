/*
 * Binds an order cell: a linear-layout root holding two constraint layouts, a text-with-icon view
 * and four text views. mapBindings fills eight slots from the seven ids plus the root. Slots 1 to
 * 7 pass to ItemWithIconBinding in slot order, and slot 0 stays here as mboundView0. invalidateAll
 * sets the only dirty bit, 0x1, and requests a rebind; executeBindings clears it without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public class CellOrderBinding extends ItemWithIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_layout, 1);
        sViewsWithIds.put(R.id.second_layout, 2);
        sViewsWithIds.put(R.id.icon_text_view, 3);
        sViewsWithIds.put(R.id.label_view, 4);
        sViewsWithIds.put(R.id.value_view, 5);
        sViewsWithIds.put(R.id.note_view, 6);
        sViewsWithIds.put(R.id.action_view, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0 plus seven ids mapped to 1 to 7. The count must exceed every slot
        // number in sViewsWithIds, or the bindings array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CellOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot in the layout; for example, slot 3 must be a
        // text-with-icon view. A mismatch throws ClassCastException here.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ElmerioTextWithIconView) bindings[3]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[5]
            , (ElmerioTextView) bindings[6]
            , (ElmerioTextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-rebind bit; any earlier value is overwritten rather than
            // merged.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since only that method
                // resets the mask to 0.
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
            // Clearing under the same lock as invalidateAll keeps the mask consistent across
            // threads.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_order and creates its binding; with attachToRoot false, root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_order, root, attachToRoot);
    }

    @NonNull
    public static CellOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order, null, false);
    }

    @NonNull
    public static CellOrderBinding bind(@NonNull View view) {
        return (CellOrderBinding) ViewDataBinding.bind(null, view, R.layout.cell_order);
    }
}
