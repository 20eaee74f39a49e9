/*
 * Binds a layout holding two text inputs and a button, and exposes them as typed fields with no
 * variables or expressions to evaluate. The constructor looks up the views through an id-to-slot
 * table, hands them to the superclass, tags the root with this binding and schedules a first pass.
 * Each later pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;

public final class BaseUrlBindingImpl extends DialogInputBinding  {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 holds the root layout, so
     * the three ids fill slots 1 to 3 of a 4-slot array.
     */
    public static final SparseIntArray sViewsById;

    public long dirtyFlags = -1L;

    static {
        sViewsById = new SparseIntArray();
        sViewsById.put(R.id.et_base_url, 1);
        sViewsById.put(R.id.et_store_id, 2);
        sViewsById.put(R.id.btn_select_base_url, 3);
    }

    public BaseUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsById));
    }
    private BaseUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only clears the flag, so hasPendingBindings reports false
            // from the first pass on.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
