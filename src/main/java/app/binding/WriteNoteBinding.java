/*
 * Concrete binding for a note-writing bottom sheet that finds its title, text field and send
 * button by id and passes them to BottomSheetFragmentAddCuoponBinding. There are no layout
 * variables, so the bind cycle only sets and clears one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import databinding.BottomSheetFragmentAddCuoponBinding;

public final class WriteNoteBinding extends BottomSheetFragmentAddCuoponBinding {
    /**
     * The three views are found by id at slots 1 to 3; slot 0, the LinearLayout, comes from its
     * binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_write_note, 1);
        VIEW_IDS.put(R.id.et_note, 2);
        VIEW_IDS.put(R.id.btn_send_cuopon, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public WriteNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private WriteNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[3]
            , (ElmerioEditText) bindings[2]
            , (ElmerioTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the one bit makes hasPendingBindings true until executeBindings clears
                // it.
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
        // Clearing the flags is all that binding does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
