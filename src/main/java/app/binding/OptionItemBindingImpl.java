/*
 * Binds an option row with an image and a name label, but no variables. mapBindings fills three
 * slots: slot 0 holds a ConstraintLayout and slots 1 and 2 the views listed by id, which the
 * private constructor passes to the base class. The dirty word mDirtyFlags is the only state
 * shared by the rebind methods, and it is guarded by the instance lock; executeBindings just
 * clears it because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public final class OptionItemBindingImpl extends OptionBinding  {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.iv_image, 1);
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.tv_option_name, 2);
    }

    public OptionItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1],
                (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the binding from its view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingVariableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
