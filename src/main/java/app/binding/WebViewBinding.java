/*
 * Binds a web page layout: a SwipeRefreshLayout and a web view, found by id inside a root
 * FrameLayout, are handed to the parent binding. There are no variables or observed fields, so the
 * rebind cycle only clears a one-bit dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;

public final class WebViewBinding extends AbstractWebRefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // swipe_refresh fills slot 1 and web_view fills slot 2; slot 0 is the root FrameLayout,
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  (SwipeRefreshLayout) bindings[1],  (ElmerioWebVuw) bindings[2]);

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings
                // zeroes it.
                this.mDirtyFlags = 0x1L;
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
        return false ;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding holds no variables.
        return false;
    }
}
