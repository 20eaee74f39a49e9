/*
 * Abstract data-binding class for the fragment_products_restaurant layout that adds a
 * swipeRefreshLayout field on top of ProductsRestaurantFragmentBinding. The static inflate and
 * bind factories pass that layout id and the default binding component to ViewDataBinding, which
 * returns the binding for the layout. Callers then reach the list and the refresh view through the
 * fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import databinding.ProductsRestaurantFragmentBinding;

public abstract class ProductsRestaurantBinding extends ProductsRestaurantFragmentBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected ProductsRestaurantBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, recyclerView, swipeRefresh);
        // The SwipeRefreshLayout already handed to the superclass is stored again under this name,
        // so both fields refer to one view.
        this.swipeRefreshLayout = swipeRefresh;
    }

    @NonNull
    public static ProductsRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.<ProductsRestaurantBinding>inflateInternal(inflater, R.layout.fragment_products_restaurant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<ProductsRestaurantBinding>inflateInternal(inflater, R.layout.fragment_products_restaurant, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsRestaurantBinding bind(@NonNull View view) {
        return (ProductsRestaurantBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_products_restaurant);
    }
}
