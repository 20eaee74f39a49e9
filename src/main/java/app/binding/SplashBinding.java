/*
 * Binds a splash layout with a ConstraintLayout root, two images, two guidelines and a
 * permission-request text. The constructor maps six views, casts each to its expected type, clears
 * the root's tag, attaches the binding to the root and schedules a first pass. There are no
 * variables or observed fields, so setVariable declines every id and executeBindings only resets
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public final class SplashBinding extends SplashBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_splash, 1);
        VIEW_IDS.put(R.id.elmerio_logo, 2);
        VIEW_IDS.put(R.id.guide_line_75, 3);
        VIEW_IDS.put(R.id.guide_line_25, 4);
        VIEW_IDS.put(R.id.request_permission_view, 5);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root container and 1 to 5 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the component and the root, so none of the mapped child views is
        // exposed through base fields.
        super(bindingComponent, root);
        // If the view at one of these ids has another type in the layout, construction fails here
        // with a ClassCastException.
        Guideline guideLine25 = (Guideline) bindings[4];
        Guideline guideLine75 = (Guideline) bindings[3];
        ImageView splashImage = (ImageView) bindings[1];
        ElmerioTextView requestPermissionView = (ElmerioTextView) bindings[5];
        ImageView logoImage = (ImageView) bindings[2];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[0];
        mainContainer.setTag((String) null);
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
