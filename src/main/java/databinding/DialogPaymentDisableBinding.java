/*
 * Wraps the payment-disabled dialog, mapping its row container, icon and text onto IconRowBinding
 * and exposing that text view again as valueText. Fully qualified type names stand in for imports,
 * which does not change behaviour. Instances come from inflate or from bind on
 * dialog_payment_disable.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.IconRowBinding;
import com.aynmacom.com.R;

public abstract class DialogPaymentDisableBinding extends IconRowBinding {
    /**
     * Refers to the same ElmerioTextView that the superclass stores as its text view.
     */
    @NonNull
    public final com.elmerio.widgets.ElmerioTextView valueText;

    protected DialogPaymentDisableBinding(Object _bindingComponent, View _root,
            androidx.constraintlayout.widget.ConstraintLayout clIconRow,
            com.elmerio.widgets.ElmerioIcons icon,
            com.elmerio.widgets.ElmerioTextView text) {
        super(_bindingComponent, _root, clIconRow, icon, text);
        // An alias assignment: valueText and the text given to super are one object, so setting
        // text through either shows in the same view.
        this.valueText = text;
    }

    @NonNull
    public static DialogPaymentDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_payment_disable and attaches it to root only when asked.
        return ViewDataBinding.<DialogPaymentDisableBinding>inflateInternal(inflater, R.layout.dialog_payment_disable, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPaymentDisableBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogPaymentDisableBinding>inflateInternal(inflater, R.layout.dialog_payment_disable, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPaymentDisableBinding bind(@NonNull View view) {
        // Attaches to an existing dialog_payment_disable tree.
        return (DialogPaymentDisableBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_payment_disable);
    }
}
