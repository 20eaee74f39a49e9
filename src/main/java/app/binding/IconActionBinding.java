package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for an icon-and-text action row. It has no variables, so nothing is rebound.
 */
public abstract  class IconActionBinding extends ViewDataBinding {

    public static final int NONE;
    public final com.elmerio.widgets.ElmerioIcons leadingIcon;
    public final com.elmerio.widgets.ElmerioTextView text;
    public final com.elmerio.widgets.ElmerioTextWithIconView vgOpenWithUrl;
    public final com.elmerio.widgets.ElmerioIcons vSelect;

    static {
        NONE = 0;
    }

    public IconActionBinding(Object _bindingComponent, View _root
        , com.elmerio.widgets.ElmerioIcons leadingIcon
        , com.elmerio.widgets.ElmerioTextView text
        , com.elmerio.widgets.ElmerioTextWithIconView vgOpenWithUrl
        , com.elmerio.widgets.ElmerioIcons vSelect
        ) {
        // 0 observed-field slots. Every view is only looked up once.
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.text = text;
        this.vgOpenWithUrl = vgOpenWithUrl;
        this.vSelect = vSelect;
    }

}
