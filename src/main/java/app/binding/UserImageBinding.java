/*
 * Binds a user header layout: the user image and the full-name text go to the base, while the root
 * and main containers are only cast locally. The constructor maps four views, clears the root's
 * tag, attaches the binding to the root and schedules a first pass. There are no variables or
 * observed fields, so each pass only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserImageBinding extends UserImageBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll makes it 1 and executeBindings makes it 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.main_container, 1);
        VIEW_IDS.put(R.id.iv_user_image, 2);
        VIEW_IDS.put(R.id.tv_fullname, 3);
    }

    public UserImageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root container, and 1 to 3 are main_container, the user image and
        // the name, as VIEW_IDS maps them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private UserImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[2], (ElmerioTextView) bindings[3]);
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
