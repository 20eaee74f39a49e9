/*
 * Binds the main screen layout, whose root coordinator holds an app bar, toolbar container,
 * toolbar, title text, logo and main content view. It declares no binding variables or observed
 * fields, so its dirty flag only records that a rebind was requested, and executeBindings does
 * nothing beyond clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aynmacom.com.R;
import com.google.android.material.appbar.AppBarLayout;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class MainLayoutBinding extends BaseMainLayoutBinding {

    /**
     * IDs for slots 1 to 6; slot 0 is the root, and mapBindings is sized to 7 to hold all of them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar_layout, 1);
        VIEW_IDS.put(R.id.toolbar_container, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_tile, 4);
        VIEW_IDS.put(R.id.iv_logo, 5);
        VIEW_IDS.put(R.id.main_view, 6);
    }

    public long mDirtyFlags = -1L;

    public MainLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5],
                (ConstraintLoadingView) bindings[6], (Toolbar) bindings[3],
                (LinearLayout) bindings[2], (ElmerioTextView) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];

        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough since no variable can mark itself dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
