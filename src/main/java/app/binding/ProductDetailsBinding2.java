/*
 * Declares the view handles of a product details layout, plus two bound variables. Among the views
 * are an image pager with thumbnails, price and title texts, wishlist and compare like-buttons, a
 * nested price badge binding and two lazily inflated stub sections. Subclasses implement the
 * abstract setters, which store into the protected fields that the getters return.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductDetailsBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ImageView productImage;

    public final ElmerioAutoTextSizeView priceText;

    public final RecyclerView thumbnailList;

    public final PagerIndicator pagerIndicator;

    public final LinearLayout contentLayout;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView titleText;

    /**
     * ViewStubProxy wraps a ViewStub, so the specs section exists as a view only after the stub is
     * inflated; check isInflated before touching its content.
     */
    public final ViewStubProxy includedSpecs;

    public final ViewStubProxy includedReviews;

    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than as direct fields.
     */
    public final PromotionBadgeBinding includedPrice;

    public final LikeButton wishlistButton;

    public final LikeButton compareButton;

    protected ProductDetails mProductDetails;

    protected ProductInfoViewModel mProductInfoViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ProductDetailsBinding2(Object bindingComponent, View root, LikeButton wishlistButton, LikeButton compareButton, LinearLayout contentLayout, ImageView productImage, PagerIndicator pagerIndicator, RecyclerView thumbnailList, ElmerioAutoTextSizeView priceText, ElmerioTextView titleText, ElmerioTextView subtitleText, PromotionBadgeBinding includedPrice, ViewStubProxy includedReviews, ViewStubProxy includedSpecs) {
        // Zero observable fields are tracked; updates arrive only through the setters.
        super(bindingComponent, root, 0);
        this.wishlistButton = wishlistButton;
        this.compareButton = compareButton;
        this.contentLayout = contentLayout;
        this.productImage = productImage;
        this.pagerIndicator = pagerIndicator;
        this.thumbnailList = thumbnailList;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedPrice = includedPrice;
        this.includedReviews = includedReviews;
        this.includedSpecs = includedSpecs;
    }

    public abstract void setProductDetails(ProductDetails productDetails);

    /**
     * Returns the value the subclass setter last stored, or null before any call.
     */
    public ProductDetails getProductDetails() {
        return mProductDetails;
    }

    public abstract void setProductInfoViewModel(ProductInfoViewModel productInfoViewModel);

    public ProductInfoViewModel getProductInfoViewModel() {
        return mProductInfoViewModel;
    }
}
