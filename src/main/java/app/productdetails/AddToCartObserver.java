/*
 * Reacts to each status update of an add-to-cart request from the product details screen and
 * drives the owning ProductDetailsFragment through its callback. The status ordinal picks one of
 * four branches. Ordinal 0 stores the new cart count, refreshes the badge and shows the server
 * message. Ordinal 1 shows the error messages, 2 shows the loader and 3 hides it. The
 * dismissOnSuccess flag suppresses the loader hide and adds an updateCart call after success, and
 * every callback call is skipped when the fragment has no callback set.
 */
package app.productdetails;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;
import app.prefs.CartStorage;

import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

import app.status.ApiStatus2;

public final class AddToCartObserver implements Observer {

    public final Context context;
    public final ProductDetailsFragment fragment;
    /**
     * When true, status 3 does not hide the loader and a successful response ends with
     * fragment.updateCart().
     */
    public final boolean dismissOnSuccess;

    public AddToCartObserver(Context context, ProductDetailsFragment productDetailsFragment, boolean dismissOnSuccess) {
        this.context = context;
        this.fragment = productDetailsFragment;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    @Override
    public final void onChanged(Object obj) {
        Context theContext = this.context;
        ProductDetailsFragment this$0 = this.fragment;
        boolean dismissOnSuccess = this.dismissOnSuccess;
        Resource resource = (Resource) obj;
        ProductDetailsFragment.Companion productDetailsArguments = ProductDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(theContext, "$theContext");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The Resource must be non-null, and its status is turned into an ordinal; any value
        // outside 0 to 3 falls through every branch with no effect.
        int ordinal = ApiStatus2.ordinal(resource.status);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (!dismissOnSuccess) {

                            FragmentFunctionListener fragmentFunctionListener = this$0.callback;
                            if (fragmentFunctionListener != null) {
                                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                            }
                        }
                    }
                } else {

                    FragmentFunctionListener fragmentFunctionListener = this$0.callback;
                    if (fragmentFunctionListener != null) {
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                    }
                }
            } else {

                Object obj3 = resource.data;
                if (obj3 == null) {
                    obj3 = null;
                }
                // On this branch the payload must be a BaseModel or null, and a null payload or
                // missing error sends a null message list to the failure toast.
                BaseModel baseModel = (BaseModel) obj3;
                BaseModel.Error error = null;
                if (baseModel != null) {
                    error = baseModel.getError();
                }

                FragmentFunctionListener fragmentFunctionListener = this$0.callback;
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast,
                            error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                }
            }
        } else {

            Object obj4 = resource.data;
            if (obj4 == null) {
                obj4 = null;
            }
            // The payload is cast to ResponseModel here, and count stays null unless response,
            // data and cart all exist; that null is still passed to updateCartCount.
            ResponseModel responseModel2 = (ResponseModel) obj4;
            CartStorage cartStorage = CartStorage.Companion.getInstance();
            Integer count = null;
            if (responseModel2 != null) {
                OnAddItemToCart data = (OnAddItemToCart) responseModel2.getData();
                if (data != null) {
                    OnAddItemToCart.Cart cart = data.getCart();
                    if (cart != null) {
                        count = cart.getCount();
                    }
                }
            }
            cartStorage.updateCartCount(theContext, count);

            // The badge update is requested only after updateCartCount has run with the new count.
            FragmentFunctionListener fragmentFunctionListener = this$0.callback;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null);
            }

            FragmentFunctionListener fragmentFunctionListener2 = this$0.callback;
            if (fragmentFunctionListener2 != null) {
                fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast,
                        responseModel2 != null ? responseModel2.getMessage() : null);
            }
            // For example, with dismissOnSuccess true a success shows the toast and then calls
            // updateCart; with false the observer stops after the toast.
            if (dismissOnSuccess) {

                this$0.updateCart();
            }
        }
    }
}
