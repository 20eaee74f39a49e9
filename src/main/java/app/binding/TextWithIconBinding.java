/*
 * Holds the two icon-and-text views of the view_notify_me_button layout, a third field that
 * aliases one of them, and a bindable LanguageWords value. Subclasses fill that value through
 * setLanguageWords. The static inflate and bind methods create or attach the concrete binding for
 * that layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TextWithIconBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView notifyText;
    @NonNull
    public final ElmerioTextWithIconView outOfStockText;
    /** The stock label, as AppUtils.styleAvailabilityLabel names it: the same view as outOfStockText. */
    @NonNull
    public final ElmerioTextWithIconView tvInStock;

    /**
     * Read back by getLanguageWords. Only the abstract setter's implementations can assign it
     * here, so it stays null until one of them is called.
     */
    @Bindable
    public LanguageWords words;

    protected TextWithIconBinding(Object _bindingComponent, View _root,
            ElmerioTextWithIconView notifyText,
            ElmerioTextWithIconView outOfStockText) {
        super(_bindingComponent, _root, 0);
        this.notifyText = notifyText;
        this.outOfStockText = outOfStockText;
        this.tvInStock = outOfStockText;
    }

    /**
     * Declared abstract, so each concrete binding decides how the value reaches words and which
     * views it updates.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return words;
    }

    @NonNull
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextWithIconBinding>inflateInternal(inflater, R.layout.view_notify_me_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied to the root, and the
        // caller attaches the root itself.
        return ViewDataBinding.<TextWithIconBinding>inflateInternal(inflater, R.layout.view_notify_me_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextWithIconBinding bind(@NonNull View view) {
        // The cast assumes the view came from view_notify_me_button and uses the default
        // component, as both inflate methods do.
        return (TextWithIconBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_notify_me_button);
    }
}
