/*
 * Declares the views of the restaurant product options sheet: the cart quantity row as a
 * CartQuantityViews group, a loader container and an options list. The static inflate and bind
 * helpers resolve the fragment_restaurant_product_options layout through the default
 * DataBindingComponent and return the resulting binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;

public abstract class CartQuantityBindingBase extends ViewDataBinding {
    @NonNull
    public final CartQuantityViews quantityLayout;
    @NonNull
    public final FrameLayout loaderContainer;
    @NonNull
    public final RecyclerView rvOptions;

    protected CartQuantityBindingBase(Object _bindingComponent, View _root,
            CartQuantityViews quantityLayout,
            FrameLayout loaderContainer,
            RecyclerView rvOptions) {
        // 0 means no observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.quantityLayout = quantityLayout;
        this.loaderContainer = loaderContainer;
        this.rvOptions = rvOptions;
    }

    @NonNull
    public static CartQuantityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<CartQuantityBindingBase>inflateInternal(inflater, R.layout.fragment_restaurant_product_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartQuantityBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CartQuantityBindingBase>inflateInternal(inflater, R.layout.fragment_restaurant_product_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartQuantityBindingBase bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_restaurant_product_options; the cast assumes
        // that view's binding belongs to this hierarchy.
        return (CartQuantityBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_restaurant_product_options);
    }
}
