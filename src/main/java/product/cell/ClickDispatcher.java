/*
 * One click listener shared by product and rating screens, where type fixes which branch runs and
 * what owner and payload must be, or a cast fails. Type 0 passes HTML to a ProductDetailsView's
 * show-more callback. Type 1 opens a WebViewBottomSheetFragment with that HTML. Type 2 gives an
 * OrderRating to the rating adapter's click callback. Type 3 opens brand details for a
 * ProductDetails' brand. Other values go to the help-center collection row handler.
 */
package product.cell;

import android.os.Bundle;
import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.OrderRating;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment;
import app.extensions.AppHelpers;

import kotlin.jvm.internal.Intrinsics;


import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;

import app.rating.RatingAdapter;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object owner;
    public final Object payload;
    /**
     * Branch selector; the two-argument constructor always sets 1.
     */
    public final int type;

    /**
     * Argument order is owner, payload, type, and the owner and payload types must match the
     * chosen case.
     */
    public ClickDispatcher(Object owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductDetailsView productDetailsView = (ProductDetailsView) this.owner;
                String htmlContent = (String) this.payload;
                Intrinsics.checkNotNullParameter(productDetailsView, "this$0");
                Intrinsics.checkNotNullParameter(htmlContent, "$htmlContent");
                Function1 callback = productDetailsView.getOnShowMoreDescription$app_automation_appRelease();
                // With no callback set, the click is ignored.
                if (callback != null) {
                    callback.invoke(htmlContent);
                    return;
                }
                return;
            case 1:
                String htmlBody = (String) this.payload;
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) this.owner;
                int defaultInt = ProductInfoFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(htmlBody, "$htmlContent");
                Intrinsics.checkNotNullParameter(productInfoFragment, "this$0");
                // Each click builds a fresh sheet that gets the HTML under html_body and is shown
                // through the activity's fragment manager, tagged with its class name.
                WebViewBottomSheetFragment webViewBottomSheetFragment = new WebViewBottomSheetFragment();
                Bundle bundle = new Bundle();
                bundle.putString("html_body", htmlBody);
                webViewBottomSheetFragment.setArguments(bundle);
                webViewBottomSheetFragment.show(productInfoFragment.requireActivity().getSupportFragmentManager(), WebViewBottomSheetFragment.class.getName());
                return;
            case 2:
                RatingAdapter ratingAdapter = (RatingAdapter) this.owner;
                OrderRating orderRating = (OrderRating) this.payload;
                Intrinsics.checkNotNullParameter(ratingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderRating, "$rating");
                Function1 callback2 = ratingAdapter.onRatingClick;
                // Same optional-callback rule as type 0.
                if (callback2 != null) {
                    callback2.invoke(orderRating);
                    return;
                }
                return;
            case 3:
                // The owner here is a ProductInfoFragment, used as the source for brand
                // navigation.
                ProductInfoFragment brandFragment = (ProductInfoFragment) this.owner;
                Brand brand = ((ProductDetails) this.payload).getBrand();
                // A product with no brand makes the click do nothing; otherwise the brand and its
                // name build the BrandDetailsFragment.
                if (brand != null) {
                    AppHelpers.navigateToBrandDetails(brandFragment, BrandDetailsFragment.Companion.getFactory().newInstance(brand.getName(), brand));
                }
                return;
            default:
                // Any type other than 0 to 3 expects a CollectionViewHolder owner and a
                // CollectionRow payload.
                CollectionViewHolder.a((CollectionViewHolder) this.owner, (CollectionListRow.CollectionRow) this.payload, view);
                return;
        }
    }

    /**
     * Shortcut for type 1: the HTML content becomes the payload and the fragment the owner,
     * matching the casts in that case.
     */
    public ClickDispatcher(String htmlContent, ProductInfoFragment fragment) {
        this.type = 1;
        this.payload = htmlContent;
        this.owner = fragment;
    }
}
