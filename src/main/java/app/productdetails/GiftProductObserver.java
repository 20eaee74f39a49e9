/*
 * Handles status updates of a gift-data request for a product details screen. On ordinal 0 it
 * reads the "images" and "texts" arrays from the JSON payload, stores them as typed lists on the
 * captured ProductDetails with Gson, and then opens the send-as-gift sheet for it. Ordinal 1 shows
 * the server's error messages, while 2 and 3 show and hide the loader through the fragment
 * callback. The passed ProductDetails object is mutated, so its gift lists are set before
 * showSendAsGiftSheet receives it.
 */
package app.productdetails;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.ImageModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.status.ApiStatus2;

public final class GiftProductObserver implements Observer {

    public final ProductDetailsFragment fragment;
    /**
     * Mutable target: the parsed gift lists are written onto this instance.
     */
    public final ProductDetails productDetails;

    public GiftProductObserver(ProductDetailsFragment productDetailsFragment, ProductDetails productDetails) {
        this.fragment = productDetailsFragment;
        this.productDetails = productDetails;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductDetailsFragment this$0 = this.fragment;
        ProductDetails productDetails = this.productDetails;
        Resource resource = (Resource) obj;
        ProductDetailsFragment.Companion productDetailsArguments = ProductDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(productDetails, "$productDetails");
        int ordinal = ApiStatus2.ordinal(resource.status);
        if (ordinal == 0) {

            Object obj2 = resource.data;
            if (obj2 == null) {
                obj2 = null;
            }
            ResponseModel responseModel = (ResponseModel) obj2;
            if (responseModel != null) {
                // A null response or null data skips the sheet entirely, so nothing is shown on an
                // empty success.
                JsonObject jsonObject = (JsonObject) responseModel.getData();
                if (jsonObject != null) {
                    // Both keys must exist as arrays, because getAsJsonArray returns null for a
                    // missing key and calling toString on that throws.
                    String images = jsonObject.getAsJsonArray("images").toString();
                    Intrinsics.checkNotNullExpressionValue(images, "theJson.getAsJsonArray(\"images\").toString()");
                    // The anonymous TypeToken subclass keeps the ArrayList<ImageModel> element
                    // type that erasure would otherwise lose, so Gson builds ImageModel items
                    // rather than maps.
                    productDetails.setGiftImagesList(new Gson().fromJson(images, new TypeToken<ArrayList<ImageModel>>() {}.getType()));
                    String texts = jsonObject.getAsJsonArray("texts").toString();
                    Intrinsics.checkNotNullExpressionValue(texts, "theJson.getAsJsonArray(\"texts\").toString()");
                    productDetails.setGiftTextsList(new Gson().fromJson(texts, new TypeToken<ArrayList<ProductDetails.GiftIText>>() {}.getType()));
                    // The sheet opens only after both lists are set.
                    this$0.showSendAsGiftSheet(productDetails);
                }
            }
        } else if (ordinal == 1) {

            Object obj3 = resource.data;
            if (obj3 == null) {
                obj3 = null;
            }
            BaseModel baseModel = (BaseModel) obj3;
            Object errorMessages = null;
            if (baseModel != null) {
                BaseModel.Error error = baseModel.getError();
                if (error != null) {
                    // errorMessages stays null when the payload or its error is missing, and that
                    // null is sent to the toast.
                    errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                }
            }

            FragmentFunctionListener fragmentFunctionListener = this$0.callback;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
            }
        } else if (ordinal == 2) {

            FragmentFunctionListener fragmentFunctionListener = this$0.callback;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
            }
        } else if (ordinal == 3) {

            FragmentFunctionListener fragmentFunctionListener = this$0.callback;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.HideLoader, null);
            }
        }
    }
}
