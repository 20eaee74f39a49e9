package bindings;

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
import app.binding.ProductDetailsBinding2;
import app.binding.PromotionBadgeBinding;
import com.aynmacom.com.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;
import com.like.LikeButton;

public abstract class ProductInfoBinding extends ProductDetailsBinding2 {

    protected ProductInfoBinding(Object _bindingComponent, View _root,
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
        super(_bindingComponent, _root, wishlistButton, compareButton, contentLayout, productImage, pagerIndicator, thumbnailList, priceText, titleText, subtitleText, includedPrice, includedReviews, includedSpecs);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInfoBinding bind(@NonNull View view) {
        return (ProductInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_info);
    }
}
