/*
 * Observes status updates of the add-to-cart request sent from the product option bottom sheet.
 * Ordinal 0 stores the returned cart count, refreshes the badge, shows the success message, runs
 * the sheet's onItemAdded hook and dismisses the sheet. Ordinal 1 shows the error messages through
 * the fragment callback. Ordinals 2 and 3 toggle the sheet's own progress container instead of a
 * shared loader. OptionSheetButtonClickListener creates this observer for the path that starts
 * from the details screen.
 */
package app.productdetails;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.FragmentProductOptionsBinding;
import app.cart.Resource;
import app.prefs.CartStorage;

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;


import app.status.ApiStatus2;


import unnamed.AppUiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionAddToCartObserver implements Observer {

    /**
     * Context captured when the request is sent, used here only to store the cart count.
     */
    public final Context context;
    public final ProductOptionBottomSheetFragment fragment;

    public OptionAddToCartObserver(Context context, ProductOptionBottomSheetFragment productOptionBottomSheetFragment) {
        this.context = context;
        this.fragment = productOptionBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        ProductOptionBottomSheetFragment productOptionBottomSheetFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(context, "$theContext");
        Intrinsics.checkNotNullParameter(productOptionBottomSheetFragment, "this$0");
        // A value outside 0 to 3 matches no branch and is ignored.
        int ordinal = ApiStatus2.ordinal(resource.status);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // The binding must be a FragmentProductOptionsBinding; status 3 passes
                        // true to setGone and status 2 below passes false, both on the same
                        // progress container.
                        FrameLayout frameLayout = ((FragmentProductOptionsBinding) productOptionBottomSheetFragment.getBinding()).progressParContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.progressParContainer");
                        AppUiUtilsKt.setGone(frameLayout, true);
                    }
                } else {
                    FrameLayout frameLayout2 = ((FragmentProductOptionsBinding) productOptionBottomSheetFragment.getBinding()).progressParContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.progressParContainer");
                    AppUiUtilsKt.setGone(frameLayout2, false);
                }
            } else {
                Object obj3 = resource.data;
                if (obj3 == null) {
                    obj3 = null;
                }
                // The error payload is expected to be a BaseModel; a missing payload or error
                // yields a null message list for the toast.
                BaseModel baseModel = (BaseModel) obj3;
                BaseModel.Error error = null;
                if (baseModel != null) {
                    error = baseModel.getError();
                }

                FragmentFunctionListener fragmentFunctionListener = productOptionBottomSheetFragment.callback;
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
            // count stays null unless response, data and cart are all present, and that null is
            // still handed to updateCartCount.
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
            cartStorage.updateCartCount(context, count);

            // The badge refresh and the success toast each read the callback again and are skipped
            // when it is null.
            FragmentFunctionListener fragmentFunctionListener = productOptionBottomSheetFragment.callback;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null);
            }

            FragmentFunctionListener fragmentFunctionListener2 = productOptionBottomSheetFragment.callback;
            if (fragmentFunctionListener2 != null) {
                fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast,
                        responseModel2 != null ? responseModel2.getMessage() : null);
            }

            // onItemAdded is optional and is invoked before dismiss is called.
            Function0<Unit> function0 = productOptionBottomSheetFragment.onItemAdded;
            if (function0 != null) {
                function0.invoke();
            }
            // The sheet closes only on success; failure and loading statuses leave it open.
            productOptionBottomSheetFragment.dismiss();
        }
    }
}
