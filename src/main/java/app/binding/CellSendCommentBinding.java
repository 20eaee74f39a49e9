/*
 * Binds the send-comment cell: mapBindings finds five child views by id and the superclass
 * receives them, while the root LinearLayout stays private to this class. No variables are bound,
 * so after construction marks the binding dirty, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class CellSendCommentBinding extends databinding.CellSendCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by looking these ids up, and the constructor hands them to the
        // superclass in that slot order, so adding an id means raising the count passed to
        // mapBindings and the constructor's casts together.
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.input_container, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.email_text, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellSendCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellSendCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ElmerioEditText) bindings[3]
            , (ElmerioIcons) bindings[4]
            , (ElmerioTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping; the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit this binding uses, so hasPendingBindings turns true until
            // the next executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
