/*
 * Declares the binding for the cell_rate_us layout. It holds four views and exposes three of them
 * a second time under other field names. Its static inflate and bind entry points pair that layout
 * with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;

public abstract  class IconActionBinding extends ViewDataBinding {

    public static final int NONE;
    public final com.elmerio.widgets.ElmerioIcons leadingIcon;
    public final com.elmerio.widgets.ElmerioTextView text;
    public final com.elmerio.widgets.ElmerioTextWithIconView vgOpenWithUrl;
    public final com.elmerio.widgets.ElmerioIcons vSelect;

    public final com.elmerio.widgets.ElmerioTextView labelText;
    public final com.elmerio.widgets.ElmerioTextWithIconView actionView;
    public final com.elmerio.widgets.ElmerioIcons trailingIcon;

    static {
        NONE = 0;
    }

    public IconActionBinding(Object _bindingComponent, View _root
        , com.elmerio.widgets.ElmerioIcons leadingIcon
        , com.elmerio.widgets.ElmerioTextView text
        , com.elmerio.widgets.ElmerioTextWithIconView vgOpenWithUrl
        , com.elmerio.widgets.ElmerioIcons vSelect
        ) {
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.text = text;
        this.vgOpenWithUrl = vgOpenWithUrl;
        this.vSelect = vSelect;
        // labelText, actionView and trailingIcon are the same objects as text, vgOpenWithUrl and
        // vSelect, so writing through either name reaches one view.
        this.labelText = text;
        this.actionView = vgOpenWithUrl;
        this.trailingIcon = vSelect;
    }

    @NonNull
    public static IconActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<IconActionBinding>inflateInternal(inflater, R.layout.cell_rate_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is left unattached.
        return ViewDataBinding.<IconActionBinding>inflateInternal(inflater, R.layout.cell_rate_us, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconActionBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast relies on that view coming from cell_rate_us.
        return (IconActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_rate_us);
    }
}
