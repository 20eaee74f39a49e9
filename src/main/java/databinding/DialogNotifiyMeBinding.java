/*
 * Wraps the notify-me dialog. The close icon, email input, mobile input and submit button go to
 * NotifyMeBinding, and this class exposes the two inputs again as authMobileInput and etEmail. It
 * also holds a BaseViewModel: setViewModel is left abstract for the concrete binding, and
 * getViewModel returns the mViewModel field. Instances come from inflate or bind on
 * dialog_notifiy_me.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.NotifyMeBinding;
import com.aynmacom.com.R;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioButtonView;

public abstract class DialogNotifiyMeBinding extends NotifyMeBinding {
    /**
     * The same MobileInputView that the superclass received as mobileInput.
     */
    @NonNull
    public final MobileInputView authMobileInput;
    @NonNull
    public final AuthEmailInput etEmail;

    @Bindable
    protected BaseViewModel mViewModel;

    protected DialogNotifiyMeBinding(Object _bindingComponent, View _root,
            ElmerioIcons btnClose,
            AuthEmailInput emailInput,
            MobileInputView mobileInput,
            ElmerioButtonView btnSubmit) {
        // The superclass takes the email input before the mobile input, which is the reverse of
        // the order of the alias fields declared above.
        super(_bindingComponent, _root, btnClose, emailInput, mobileInput, btnSubmit);
        this.authMobileInput = mobileInput;
        this.etEmail = emailInput;
    }

    /**
     * The concrete binding implements this method and decides whether mViewModel is updated.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogNotifiyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_notifiy_me. Pass attachToRoot false when a dialog will host the view.
        return ViewDataBinding.<DialogNotifiyMeBinding>inflateInternal(inflater, R.layout.dialog_notifiy_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotifiyMeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogNotifiyMeBinding>inflateInternal(inflater, R.layout.dialog_notifiy_me, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotifiyMeBinding bind(@NonNull View view) {
        // Wraps views already inflated from dialog_notifiy_me.
        return (DialogNotifiyMeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notifiy_me);
    }
}
