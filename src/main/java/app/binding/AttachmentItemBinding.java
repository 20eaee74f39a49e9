/*
 * Concrete binding for the attachment image cell. The constructor collects the root container and
 * the image view into slots, registers itself on the root view and schedules one rebind. The
 * layout has no variables and no observed fields, so executeBindings only clears the dirty flag
 * and never updates a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AttachmentItemBinding extends AttachmentImageBindingBase {

    /**
     * Maps view ids to slots in the bindings array: the image view id goes to slot 1, and slot 0
     * holds the root container.
     */
    public static final SparseIntArray VIEW_IDS;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_attachment, 1);
    }


    public long dirtyFlags = -1;

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, which covers slots 0 and 1 as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // that view later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Field dirty flag support and bind executions

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flag that
            // invalidateAll set.
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
