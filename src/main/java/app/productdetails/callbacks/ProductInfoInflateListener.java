/*
 * Completes the ViewStub inflation of the product info header. It binds the inflated view, stores
 * the binding in the fragment's sizeGuideAdapter field, and sets lifecycle owner, language words
 * and the product. It then aligns the rating bar by text direction and lays out prices in one of
 * two ways. Without a special price, only the regular price shows, in the current-price view.
 * Otherwise the regular price is struck through in the previous-price view and the sale price
 * fills the current-price view.
 */
package app.productdetails.callbacks;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.aynmacom.com.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.Price;
import com.elmerio.widgets.ElmerioTextView;

import app.binding.ProductDetailsBaseBinding2;
import unnamed.AppUiUtilsKt;

public final class ProductInfoInflateListener implements ViewStub.OnInflateListener {

    public final ProductInfoFragment fragment;
    public final ProductDetails product;

    public ProductInfoInflateListener(ProductInfoFragment fragment, ProductDetails product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        ProductInfoFragment this$0 = fragment;
        ProductDetails product = this.product;
        int i10 = ProductInfoFragment.DEFAULT_INT;
        this$0.sizeGuideAdapter = (ProductDetailsBaseBinding2) DataBindingUtil.bind(view);
        ProductDetailsBaseBinding2 productDetailsBaseBinding2 = this$0.sizeGuideAdapter;
        if (productDetailsBaseBinding2 != null) {
            productDetailsBaseBinding2.setLifecycleOwner(this$0);
        }
        ProductDetailsBaseBinding2 productDetailsBaseBinding22 = this$0.sizeGuideAdapter;
        if (productDetailsBaseBinding22 != null) {
            productDetailsBaseBinding22.setLanguageWords(this$0.getLanguageWords());
        }
        ProductDetailsBaseBinding2 productDetailsBaseBinding23 = this$0.sizeGuideAdapter;
        if (productDetailsBaseBinding23 != null) {
            productDetailsBaseBinding23.setProductDetails(product);
        }
        ProductDetailsBaseBinding2 productDetailsBaseBinding24 = this$0.sizeGuideAdapter;
        if (productDetailsBaseBinding24 != null) {
            SchemaModel.Supported supported = this$0.supportedSchema;
            // Boolean.TRUE.equals treats a null rtl flag as false, so an unknown direction aligns
            // the rating bar left.
            if (Boolean.TRUE.equals(supported.getRtl())) {
                productDetailsBaseBinding24.ratingBar.setGravity(SimpleRatingBar.Gravity.Right);
            } else {
                productDetailsBaseBinding24.ratingBar.setGravity(SimpleRatingBar.Gravity.Left);
            }
            // Only an explicit false takes the regular-price layout. A null hasSpecialPrice falls
            // through to the sale-price layout.
            if (Boolean.FALSE.equals(product.getHasSpecialPrice())) {
                ElmerioTextView elmerioTextView = productDetailsBaseBinding24.previousPriceView;
                AppUiUtilsKt.setViewGone(elmerioTextView, true);
                TextView textView = productDetailsBaseBinding24.currentPriceView;
                Price regularPrice = product.getRegularPrice();
                // A missing regular price leaves the text null instead of throwing.
                textView.setText(regularPrice == null ? null : regularPrice.formatWithCheck$app_automation_appRelease());
                textView.setTextColor(AppUiUtilsKt.getJokerOrAppColor());
                // Returning here keeps the strike-through and sale-price steps below from
                // overwriting this layout.
                return;
            }
            // ORs bit 16 into the existing paint flags instead of replacing them, so flags already
            // set on the view are kept.
            productDetailsBaseBinding24.previousPriceView.setPaintFlags(productDetailsBaseBinding24.previousPriceView.getPaintFlags() | 16);
            TextView textView2 = productDetailsBaseBinding24.previousPriceView;
            Price regularPrice2 = product.getRegularPrice();
            textView2.setText(regularPrice2 == null ? null : regularPrice2.formatWithCheck$app_automation_appRelease());
            AppUiUtilsKt.setViewGone(textView2, false);
            TextView textView3 = productDetailsBaseBinding24.currentPriceView;
            // The current price's colour is resolved from R.color.red through
            // getViewThemeAttrValue on this view.
            textView3.setTextColor(AppUiUtilsKt.getViewThemeAttrValue(textView3, R.color.red));
            Price salePrice = product.getSalePrice();
            // A null sale price leaves the current-price text null, while the struck-through
            // regular price still shows.
            textView3.setText(salePrice != null ? salePrice.formatWithCheck$app_automation_appRelease() : null);
        }
    }
}
