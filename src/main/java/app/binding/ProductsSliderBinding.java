/*
 * Typed references to the views of the view_products_slider layout: a separator line, a section
 * title, a show-all text and a product RecyclerView. The constructor stores each view, and the
 * static inflate and bind factories pair the view_products_slider id with the default binding
 * component. The class declares no bindable variables, so the fields are all it carries.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductsSliderBinding extends ViewDataBinding {
    @NonNull
    public final View separatorLine;
    @NonNull
    public final ElmerioTextView tvSectionTitle;
    @NonNull
    public final ElmerioTextView tvShowAll;
    @NonNull
    public final RecyclerView productsList;

    protected ProductsSliderBinding(Object _bindingComponent, View _root,
            View separatorLine,
            ElmerioTextView tvSectionTitle,
            ElmerioTextView tvShowAll,
            RecyclerView productsList) {
        // 0 is the number of local observable fields the binding watches; none are declared here.
        super(_bindingComponent, _root, 0);
        this.separatorLine = separatorLine;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShowAll = tvShowAll;
        this.productsList = productsList;
    }

    @NonNull
    public static ProductsSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same factory shape as the other bindings: if attachToRoot is true the new view joins
        // root, otherwise root may be null.
        return ViewDataBinding.<ProductsSliderBinding>inflateInternal(inflater, R.layout.view_products_slider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProductsSliderBinding>inflateInternal(inflater, R.layout.view_products_slider, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsSliderBinding bind(@NonNull View view) {
        // Looks up the binding for a view that was inflated from view_products_slider.
        return (ProductsSliderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_products_slider);
    }
}
