/*
 * Base binding for the fragment_product_details layout. It keeps a title, a text-with-icon view,
 * an icon, content and footer containers, a loading view and the binding of an included
 * text-with-icon layout. One observable-field slot is reserved for subclasses, and languageWords
 * is set through the abstract setter. The static inflate and bind helpers use the default
 * component and that layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout footerContainer;
    public final ElmerioIcons icon;
    public LanguageWords languageWords;
    public final ConstraintLoadingView loadingView;
    /**
     * This is the binding of an included layout; the subclass builds it and passes it in, and this
     * class does not inflate it.
     */
    public final TextWithIconBinding includedLayout;
    public final ElmerioTextView title;
    public final ElmerioTextWithIconView textWithIcon;

    /**
     * Assignment is by position: view becomes textWithIcon, onSaleIcon becomes icon,
     * priceContainer becomes contentContainer and productDetailsView becomes footerContainer.
     */
    public ListItemBindingBase(Object _bindingComponent, View _root, ElmerioTextView title,
                               ElmerioTextWithIconView view, ElmerioIcons onSaleIcon, ConstraintLayout priceContainer,
                               ConstraintLayout productDetailsView, ConstraintLoadingView loadingView,
                               TextWithIconBinding included) {
        // Reserves one observable-field slot for the subclass's registrations.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.textWithIcon = view;
        this.icon = onSaleIcon;
        this.contentContainer = priceContainer;
        this.footerContainer = productDetailsView;
        this.loadingView = loadingView;
        this.includedLayout = included;
    }

    public abstract void setLanguageWords(LanguageWords LanguageWords);

    @NonNull
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_product_details, attaching it to root only if attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<ListItemBindingBase>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindingBase>inflateInternal(inflater, R.layout.fragment_product_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBindingBase bind(@NonNull View view) {
        return (ListItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_details);
    }
}
