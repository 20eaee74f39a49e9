/*
 * Binding for the cell_restaurant_slider_menu layout, built on IconTextBindingBase. The
 * constructor passes the root layout, name text and start icon to the base and also keeps them
 * under this layout's own field names. The static inflate and bind methods all use
 * DataBindingUtil's default component and return this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.IconTextBindingBase;
import com.aynmacom.com.R;

public abstract class CellRestaurantSliderMenuBinding extends IconTextBindingBase {
    @NonNull
    public final com.elmerio.widgets.ElmerioTextView tvName;
    @NonNull
    public final com.elmerio.widgets.ElmerioIcons tvStartIcon;
    @NonNull
    public final ConstraintLayout backgroundView;

    protected CellRestaurantSliderMenuBinding(Object _bindingComponent, View _root,
            ConstraintLayout root,
            com.elmerio.widgets.ElmerioTextView text,
            com.elmerio.widgets.ElmerioIcons icon) {
        // The same three instances end up both in the base and in tvName, tvStartIcon and
        // backgroundView, so either name reaches the same view.
        super(_bindingComponent, _root, root, text, icon);
        this.tvName = text;
        this.tvStartIcon = icon;
        this.backgroundView = root;
    }

    @NonNull
    public static CellRestaurantSliderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. Even when it isn't attached,
        // root supplies the layout params.
        return ViewDataBinding.<CellRestaurantSliderMenuBinding>inflateInternal(inflater, R.layout.cell_restaurant_slider_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellRestaurantSliderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from its layout_ attributes
        // until a parent adds it.
        return ViewDataBinding.<CellRestaurantSliderMenuBinding>inflateInternal(inflater, R.layout.cell_restaurant_slider_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellRestaurantSliderMenuBinding bind(@NonNull View view) {
        // This is for a view already inflated from this layout; it doesn't inflate a new one, and
        // the result is cast to this type.
        return (CellRestaurantSliderMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_restaurant_slider_menu);
    }
}
