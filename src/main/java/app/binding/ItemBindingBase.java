package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ItemBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final ElmerioIcons icon;
    public final ElmerioTextView price;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;

    /**
     * The arguments come in the order title, icon, subtitle, price, which differs from the field
     * declaration order. Callers must follow this order.
     */
    public ItemBindingBase(Object _bindingComponent, View _root, ElmerioTextView title, ElmerioIcons icon, ElmerioTextView subtitle, ElmerioTextView price) {
        super(_bindingComponent, _root, ROOT_ID);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.price = price;
    }

}
