/*
 * Binds a web view dialog layout. The web view and close button are found by id in slots 1 and 2,
 * and the root ConstraintLayout in slot 0 by its tag. The private constructor passes the close
 * button, root and web view to the base class, then clears the root's tag and stores the binding
 * on the root. No expressions exist, so rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import databinding.Fragment3dImageBinding;

public final class WebViewDialogBinding extends Fragment3dImageBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    
    public long mDirtyFlags = -1L;
    
    public WebViewDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            null, sViewsWithIds));
    }

    private WebViewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as rootLayout, so rootLayout is the tagged root view itself, which
        // is why the next line clears its tag.
        super(bindingComponent, root, (ElmerioIcons) bindings[2], (ConstraintLayout) bindings[0],
            (ElmerioWebVuw) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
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
