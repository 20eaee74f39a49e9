/*
 * Binds a layout whose root ConstraintLayout holds one ElmerioTextWithIconView, which is handed to
 * the base class as actionView. The constructor maps the layout's views into an array, passes slot
 * 1 to the base, clears the root's tag, attaches the binding to the root and schedules a first
 * pass. There are no variables or observed fields, so each pass only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class ActionViewBinding extends ActionViewBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1, and
     * executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.action_view, 1);
    }

    public ActionViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root container and 1 is action_view, as VIEW_IDS maps it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ActionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextWithIconView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((String) null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
