/*
 * Binds the fragment_products_restaurant layout, exposing its RecyclerView and SwipeRefreshLayout
 * as final fields set once in the constructor. It declares no bindable variables and passes zero
 * observable fields to ViewDataBinding, so the binding only holds view references. Instances come
 * from the static inflate and bind factories.
 */
package databinding;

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

public abstract class ProductsRestaurantFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected ProductsRestaurantFragmentBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        // Zero observable local fields, so nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ProductsRestaurantFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. The one-argument overload
        // below passes null and false, leaving the view unattached for the caller to add.
        return ViewDataBinding.<ProductsRestaurantFragmentBinding>inflateInternal(inflater, R.layout.fragment_products_restaurant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsRestaurantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProductsRestaurantFragmentBinding>inflateInternal(inflater, R.layout.fragment_products_restaurant, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsRestaurantFragmentBinding bind(@NonNull View view) {
        return (ProductsRestaurantFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_products_restaurant);
    }
}
