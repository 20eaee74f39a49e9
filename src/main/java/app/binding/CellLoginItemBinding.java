/*
 * Binds the login item layout: an avatar image and three views looked up by id, under a
 * constraint-layout root. mapBindings fills five slots from the id table, and the constructor
 * passes them to ProfileEditBaseBinding in the order that base takes them, then requests a first
 * rebind. No variables exist, so the dirty mask only ever holds the 0x1 bit set by invalidateAll,
 * and executeBindings just clears it. The static helpers create or attach the binding for
 * cell_login_item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class CellLoginItemBinding extends ProfileEditBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.name_edit_text, 2);
        sViewsWithIds.put(R.id.phone_edit_text, 3);
        sViewsWithIds.put(R.id.phone_text, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellLoginItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at index 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellLoginItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed last, so the argument order differs from slot order. A cast
        // that does not match the view in the layout throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (ElmerioTextView) bindings[2]
            , (TextView) bindings[3]
            , (ElmerioEditText) bindings[4]
            , (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, so a later bind call on that view can
        // find the existing binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and it means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings, because only that
                // method resets the mask to 0.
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

    @NonNull
    public static CellLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_login_item and creates its binding; with attachToRoot false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_item, root, attachToRoot);
    }

    @NonNull
    public static CellLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_item, null, false);
    }

    @NonNull
    public static CellLoginItemBinding bind(@NonNull View view) {
        // Passes a null binding component, so no custom component is handed to the binding.
        return (CellLoginItemBinding) ViewDataBinding.bind(null, view, R.layout.cell_login_item);
    }
}
