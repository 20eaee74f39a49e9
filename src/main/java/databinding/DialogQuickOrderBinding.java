/*
 * Wraps the quick-order dialog, passing nine views in a fixed order to AuthInputBindingBase, which
 * owns them. The views are the phone input and its label, a checkbox, an email input, a loading
 * view, a button container, two texts and a free-text input. Apart from that, the class only
 * supplies the inflate and bind factories for dialog_quick_order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.AuthInputBindingBase;
import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class DialogQuickOrderBinding extends AuthInputBindingBase {

    protected DialogQuickOrderBinding(Object _bindingComponent, View _root,
            MobileInputView phoneInput,
            ElmerioTextView phoneLabel,
            ElmerioCheckBox checkBox,
            AuthEmailInput emailInput,
            ConstraintLoadingView loadingView,
            LinearLayout buttonContainer,
            ElmerioTextView titleText,
            ElmerioTextView subtitleText,
            ElmerioEditText textInput) {
        // The order must follow the superclass parameters. phoneLabel, titleText and subtitleText
        // are all ElmerioTextView, so a swap among them would compile but wire the wrong labels.
        super(_bindingComponent, _root, phoneInput, phoneLabel, checkBox, emailInput, loadingView, buttonContainer, titleText, subtitleText, textInput);
    }

    @NonNull
    public static DialogQuickOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_quick_order. When attachToRoot is false, root only contributes layout
        // parameters.
        return ViewDataBinding.<DialogQuickOrderBinding>inflateInternal(inflater, R.layout.dialog_quick_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent, ready to be set as dialog content.
        return ViewDataBinding.<DialogQuickOrderBinding>inflateInternal(inflater, R.layout.dialog_quick_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuickOrderBinding bind(@NonNull View view) {
        // Wraps existing dialog_quick_order views without inflating new ones.
        return (DialogQuickOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_quick_order);
    }
}
