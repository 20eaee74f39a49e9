/*
 * Base for a form layout binding that keeps an icon, a heading, two edit fields, several text
 * views, an avatar image and a loading view as final fields, plus a mutable languageWords
 * variable. Subclasses pass in the views they find in the layout and implement setLanguageWords to
 * change the text variable. No observable-field slots are reserved.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AddressFormBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final ShapeableImageView avatar;
    public final ElmerioTextView caption1;
    public final ElmerioTextView caption2;
    public final ElmerioTextView caption3;
    public final ElmerioTextView caption4;
    public final ElmerioEditText firstField;
    public final ElmerioTextView heading;
    public final ElmerioTextView hint;
    public final ElmerioIcons icon;
    /**
     * Not final, unlike the views: it is assigned by a subclass's setLanguageWords, not by the
     * constructor.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView label;
    public final ConstraintLoadingView loadingView;
    public final ElmerioEditText secondField;

    /**
     * Arguments are assigned by position, not by name: nameView becomes firstField, successView
     * secondField, errorView label, view hint, and nameView2 through addPaymentCard become
     * caption1 through caption4, so callers must pass the views in exactly this order.
     */
    public AddressFormBindingBase(Object _bindingComponent, View _root, ElmerioIcons icon, ElmerioTextView heading,
                                  ElmerioEditText nameView, ElmerioEditText successView, ElmerioTextView errorView,
                                  ElmerioTextView view, ShapeableImageView imageView, ConstraintLoadingView loadingView,
                                  ElmerioTextView nameView2, ElmerioTextView addressView, ElmerioTextView priceView,
                                  ElmerioTextView addPaymentCard) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.heading = heading;
        this.firstField = nameView;
        this.secondField = successView;
        this.label = errorView;
        this.hint = view;
        this.avatar = imageView;
        this.loadingView = loadingView;
        this.caption1 = nameView2;
        this.caption2 = addressView;
        this.caption3 = priceView;
        this.caption4 = addPaymentCard;
    }

    public abstract void setLanguageWords(LanguageWords LanguageWords);

}
