/*
 * Binds the notify-me dialog, passing its close icon, email input, mobile input and submit button
 * to the superclass and keeping the root LinearLayout private. It accepts a view model through
 * setViewModel or setVariable, stores it in the superclass's field and requests a rebind, but
 * executeBindings writes nothing to the views, so this class pushes nothing from the model into
 * them.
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
import com.elmerio.utils.BaseViewModel;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioButtonView;

public class DialogNotifiyMeBinding extends databinding.DialogNotifiyMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.auth_mobile_input, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNotifiyMeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root in 0 and the four id-mapped views in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogNotifiyMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioIcons) bindings[1]
            , (AuthEmailInput) bindings[2]
            , (MobileInputView) bindings[3]
            , (ElmerioButtonView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 records a view-model change; invalidateAll uses bit 2.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for the viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2, dropping any pending bit 1.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Non-BaseViewModel values throw ClassCastException; other ids return false.
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared even though no view is updated; this is what turns hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
