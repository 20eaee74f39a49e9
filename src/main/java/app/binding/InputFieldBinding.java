/*
 * Concrete binding for the input field row. It locates the label and the edit text by id, passes
 * them to the base in the base's order and registers itself on the root view. With no variables or
 * observed fields, its rebind cycle only clears a one-bit dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public final class InputFieldBinding extends InputFieldBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills; slot 0 is the root LinearLayout,
        // reached by its tag rather than listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_input_field, 1);
        sViewsWithIds.put(R.id.et_input_field, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are crossed to fit the base signature: slot 2 (et_input_field) goes to the
        // edit text parameter and slot 1 to the label.
        super(bindingComponent, root,  (ElmerioEditText) bindings[2],  (ElmerioTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under the dataBinding key lets later lookups on that
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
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
        return false ;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
