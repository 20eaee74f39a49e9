/*
 * Base binding for the cell_notification layout that holds its title, icon, subtitle and price
 * views. The static inflate and bind methods go through ViewDataBinding with the default binding
 * component and always name that layout, so they return the binding the library creates for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ItemBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final ElmerioIcons icon;
    public final ElmerioTextView price;
    public final ElmerioTextView tvSubTitle;
    public final ElmerioTextView title;

    public ItemBindingBase(Object _bindingComponent, View _root, ElmerioTextView title, ElmerioIcons icon, ElmerioTextView subtitle, ElmerioTextView price) {
        super(_bindingComponent, _root, ROOT_ID);
        this.title = title;
        this.icon = icon;
        this.tvSubTitle = subtitle;
        this.price = price;
    }

    @NonNull
    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_notification, attaching it to root only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so no parent layout
        // params are applied to the inflated root.
        return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.cell_notification, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBindingBase bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast assumes the binding the library returns
        // for cell_notification extends this class.
        return (ItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_notification);
    }
}
