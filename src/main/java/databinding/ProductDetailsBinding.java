/*
 * Binds the fragment_product_info layout through ProductInfoBinding, passing up the like buttons,
 * image pager parts, price and title texts, an included price-badge binding and two view stubs.
 * Its only additions are callbackListener, a public mutable field that nothing in this class
 * assigns, and the static inflate and bind factories for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.PromotionBadgeBinding;
import bindings.ProductInfoBinding;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;
import com.like.LikeButton;

public abstract class ProductDetailsBinding extends ProductInfoBinding {

    /** The fragment whose handlers the layout calls. */
    public ProductInfoFragment callbackListener;

    protected ProductDetailsBinding(Object _bindingComponent, View _root,
            LikeButton wishlistButton,
            LikeButton compareButton,
            LinearLayout contentLayout,
            ImageView productImage,
            PagerIndicator pagerIndicator,
            RecyclerView thumbnailList,
            ElmerioAutoTextSizeView priceText,
            ElmerioTextView titleText,
            ElmerioTextView subtitleText,
            PromotionBadgeBinding includedPrice,
            ViewStubProxy includedReviews,
            ViewStubProxy includedSpecs) {
        // includedReviews and includedSpecs are ViewStubProxy, so their layouts exist only once
        // the stub is inflated, and code should check isInflated or a non-null getBinding before
        // touching their views. includedPrice, by contrast, is already a complete binding.
        super(_bindingComponent, _root, wishlistButton, compareButton, contentLayout, productImage, pagerIndicator, thumbnailList, priceText, titleText, subtitleText, includedPrice, includedReviews, includedSpecs);
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsBinding bind(@NonNull View view) {
        return (ProductDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_info);
    }
}
