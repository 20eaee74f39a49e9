/*
 * Wraps the exchange-points dialog, passing its title, subtitle, button row and left and right
 * texts to LanguageTextBinding, which keeps them. This class adds only the inflate and bind
 * factories that tie that base to dialog_exchange_points and the default binding component.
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
import app.binding.LanguageTextBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class DialogExchangePointsBinding extends LanguageTextBinding {

    /**
     * Four of the five parameters are ElmerioTextView, so the forwarding order is the only thing
     * keeping each text in its proper slot.
     */
    protected DialogExchangePointsBinding(Object _bindingComponent, View _root,
            ElmerioTextView titleText,
            ElmerioTextView subtitleText,
            LinearLayout buttonRow,
            ElmerioTextView leftText,
            ElmerioTextView rightText) {
        super(_bindingComponent, _root, titleText, subtitleText, buttonRow, leftText, rightText);
    }

    @NonNull
    public static DialogExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_exchange_points, attaching the result to root only if attachToRoot is
        // true.
        return ViewDataBinding.<DialogExchangePointsBinding>inflateInternal(inflater, R.layout.dialog_exchange_points, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangePointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Suited to dialog content, where the tree is built without a parent.
        return ViewDataBinding.<DialogExchangePointsBinding>inflateInternal(inflater, R.layout.dialog_exchange_points, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangePointsBinding bind(@NonNull View view) {
        // Reuses an existing dialog_exchange_points view.
        return (DialogExchangePointsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exchange_points);
    }
}
