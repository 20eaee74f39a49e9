/*
 * Binds an address list row to its view fields without any variables. The public constructor maps
 * the inflated view tree into seven slots, and the private one hands six of them to the base
 * class, tags the root with this binding and marks it dirty. executeBindings, hasPendingBindings
 * and invalidateAll share only the mDirtyFlags word, which they read and write under the instance
 * lock. setVariable and onFieldChange accept nothing, so no data ever reaches these views through
 * the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class AddressItemBindingImpl extends AddressBinding  {

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array returned by mapBindings; for example, the
        // view with id btn_details lands in slot 5, which the private constructor casts and passes
        // first to the base class.
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.elmerioIcons, 1);
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.tv_address_name, 2);
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.tv_is_open, 3);
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.tv_address_details, 4);
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.btn_details, 5);
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.btn_options, 6);
    }

    public AddressItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 holds a ConstraintLayout and slots 1 to 6 hold the views listed in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextView) bindings[5],
                (ElmerioIcons) bindings[6],
                (ElmerioIcons) bindings[1],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
