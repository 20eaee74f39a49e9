/*
 * Wraps the edit-user-information bottom sheet, passing its ten views to
 * SheetEditUserInformationBinding. The mobile input and email input are then stored a second time
 * under the names authMobileInput and etEmail. Each of those two fields therefore points at the
 * same object the superclass received, not at a copy or a second view. Instances come from
 * inflate, which builds the bottom_sheet_fragment_edit_user_information tree, or from bind, which
 * attaches to an existing one. Both paths use the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.SheetEditUserInformationBinding;
import com.aynmacom.com.R;
import com.chaos.view.PinView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BottomSheetFragmentEditUserInformationBinding extends SheetEditUserInformationBinding {
    /**
     * Set from the mobileInput argument, so it is the same MobileInputView that the superclass
     * holds under its own field.
     */
    @NonNull
    public final MobileInputView authMobileInput;
    /**
     * Set from the emailInput argument, which is the same instance given to the superclass.
     */
    @NonNull
    public final AuthEmailInput etEmail;

    protected BottomSheetFragmentEditUserInformationBinding(Object _bindingComponent, View _root,
            MobileInputView mobileInput,
            ElmerioTextView titleView,
            ElmerioTextView subtitleView,
            AuthEmailInput emailInput,
            ConstraintLoadingView loadingView,
            PinView pinView,
            ElmerioTextView messageView,
            ElmerioTextView actionView,
            ConstraintLayout container) {
        // Arguments are forwarded positionally. Because titleView, subtitleView, messageView and
        // actionView are all ElmerioTextView, swapping any of them would still compile but would
        // wire the wrong views.
        super(_bindingComponent, _root, mobileInput, titleView, subtitleView, emailInput, loadingView, pinView, messageView, actionView, container);
        // Java requires the super call to come first, so these final aliases can only be assigned
        // after it returns. Each is assigned exactly once.
        this.authMobileInput = mobileInput;
        this.etEmail = emailInput;
    }

    @NonNull
    public static BottomSheetFragmentEditUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a fresh bottom_sheet_fragment_edit_user_information tree and returns its
        // binding, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<BottomSheetFragmentEditUserInformationBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_edit_user_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentEditUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetFragmentEditUserInformationBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_edit_user_information, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentEditUserInformationBinding bind(@NonNull View view) {
        // Use this when the view tree already exists, for example when it comes from a fragment's
        // view. No new inflation happens.
        return (BottomSheetFragmentEditUserInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_edit_user_information);
    }
}
