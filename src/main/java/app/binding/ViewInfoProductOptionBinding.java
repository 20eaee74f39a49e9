/*
 * Abstract data-binding class for the product option row, built on the cart item binding. Its
 * constructor hands every view to the superclass and keeps shorter aliases for the price, name and
 * quantity text views and for the root of the included counter. Callers get an instance only
 * through the static inflate and bind methods, which all resolve the view_info_product_option
 * layout through ViewDataBinding with DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewInfoProductOptionBinding extends AbstractProductCartItemBinding {
    @NonNull
    public final ElmerioTextView productPrice;
    @NonNull
    public final ElmerioTextView productName;
    @NonNull
    public final ElmerioTextView quantityText;
    /** The quantity row: the counter together with its label. */
    public final View containerQuantity;

    protected ViewInfoProductOptionBinding(Object _bindingComponent, View _root,
            ConstraintLayout contentLayout,
            ShapeableImageView ivProduct,
            CounterBinding quantityView,
            ElmerioTextView tvPreviousPrice,
            ElmerioTextView tvProductName,
            ElmerioTextView tvProductPrice,
            ElmerioTextView tvQuantity) {
        super(_bindingComponent, _root, contentLayout, ivProduct, quantityView, tvPreviousPrice, tvProductName, tvProductPrice, tvQuantity);
        // The aliases refer to the same view objects the superclass receives, so productPrice and
        // tvProductPrice reach one widget.
        this.productPrice = tvProductPrice;
        this.productName = tvProductName;
        this.quantityText = tvQuantity;
        // With no counter binding, containerQuantity stays null, which is why it carries no
        // @NonNull unlike the three text aliases.
        this.containerQuantity = quantityView != null ? quantityView.getRoot() : null;
    }

    @NonNull
    public static ViewInfoProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewInfoProductOptionBinding>inflateInternal(inflater, R.layout.view_info_product_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInfoProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<ViewInfoProductOptionBinding>inflateInternal(inflater, R.layout.view_info_product_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInfoProductOptionBinding bind(@NonNull View view) {
        return (ViewInfoProductOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_info_product_option);
    }
}
