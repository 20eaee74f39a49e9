/*
 * Concrete binding for the empty-state view layout. The constructor maps the root LinearLayout,
 * icon, title and message views into slots, passes them to the base class, registers itself on the
 * root view and schedules a rebind. With no variables and no observed fields, a rebind only resets
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class EmptyStateBinding extends EmptyStateBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 hold the icon, title and message views; slot 0 is the root container.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_empty_state_icon, 1);
        VIEW_IDS.put(R.id.tv_empty_state_title, 2);
        VIEW_IDS.put(R.id.tv_empty_state_message, 3);
    }

    public long dirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover index 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the message and slot 2 as the title, which matches the base
        // constructor's parameter order (message before title).
        super(bindingComponent, root, (LinearLayout) bindings[0], (ElmerioIcons) bindings[1],
                (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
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
            if (dirtyFlags != 0) {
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
        // No variable id is recognised, so callers always get false.
        return false;
    }
}
