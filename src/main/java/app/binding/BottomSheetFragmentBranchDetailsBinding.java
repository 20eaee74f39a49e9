/*
 * Connects the branch details bottom sheet layout to the seven child views that
 * BranchDetailsBottomSheetBinding exposes as fields, and keeps the LinearLayout root privately.
 * The public constructor walks the inflated tree once through mapBindings, using sViewsWithIds to
 * place each view in an array slot. The private constructor then casts those slots into the
 * superclass fields. No variables can be set, so the dirty flag only tracks the first full pass:
 * invalidateAll raises it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public class BottomSheetFragmentBranchDetailsBinding extends BranchDetailsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1; for example, R.id.card_container goes to slot 1 and comes back as
        // bindings[1], the CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.tv_contact_information, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_telephone, 4);
        sViewsWithIds.put(R.id.tv_whatsapp, 5);
        sViewsWithIds.put(R.id.tv_working_hours, 6);
        sViewsWithIds.put(R.id.rv_working_hours, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFragmentBranchDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: the root at 0 plus the seven ids at 1 to 7. The count must stay
        // one larger than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetFragmentBranchDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextWithIconView) bindings[3]
            , (ElmerioTextWithIconView) bindings[4]
            , (ElmerioTextWithIconView) bindings[5]
            , (ElmerioTextView) bindings[6]
            , (RecyclerView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can return this
        // object.
        setRootTag(root);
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
        // This layout has no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout reads data, so executing bindings only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
