/*
 * Observer for cart-related API results in the main activity; each emitted Resource is split by
 * its status ordinal and, for ordinal 0, by its request id. Request 1 either opens the payment
 * sheet for a pending checkout or clears an inactive cart, and request 2 stores a newly generated
 * cart id. Ordinal 1 reacts to error code 303 by assigning the returned cart or, in mode 2,
 * schedules a delayed status check. The ordinal 0 paths that do not return early end by refreshing
 * the cart badge and telling the activity the check finished.
 */
package app.mainactivity.callbacks;

import androidx.lifecycle.Observer;

import app.status.ApiStatus2;
import app.cart.Resource;
import app.prefs.CartStorage;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CartStatusObserver implements Observer {
    /**
     * Only compared with 2, which enables the delayed recheck after an error other than 303.
     */
    public final int mode;
    public final Object pendingCheckout;
    public final MainActivity activity;
    public final String message;

    public CartStatusObserver(MainActivity mainActivity, Object obj, String str, int i) {
        this.activity = mainActivity;
        this.pendingCheckout = obj;
        this.message = str;
        this.mode = i;
    }

    @Override
    public final void onChanged(Object t) {
        CartStatus cartStatus;
        Boolean bool2 = null;
        MainActivity mainActivity = this.activity;
        Object obj = this.pendingCheckout;
        String str = this.message;
        int i = this.mode;
        Resource resource = (Resource) t;
        int i3 = ApiStatus2.ordinal(resource.status);
        if (i3 != 0) {
            if (i3 == 1) {
                BaseModel baseModel = (BaseModel) resource.data;
                BaseModel.Error error;
                String code;
                if (baseModel != null && (error = baseModel.getError()) != null) {
                    code = error.getCode();
                } else {
                    code = null;
                }
                // A match implies baseModel is non-null, since the code was read from it, so the
                // dereference below cannot meet null.
                if (Intrinsics.areEqual(code, "303")) {
                    Number newCartId = baseModel.getNewCartId();
                    if (newCartId != null) {
                        CartStorage.Companion.getInstance().assignCart(mainActivity, newCartId.longValue());
                    }
                } else if (i == 2) {
                    CheckCartStatusCoroutineKt.launchDelayedCartStatusCheck(mainActivity);
                }
            }
        } else {
            int i4 = resource.requestId;
            // Request ids other than 1 and 2 skip both branches and go straight to the badge
            // update.
            if (i4 != 1) {
                if (i4 == 2) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    JsonObject data;
                    JsonElement cartIdElement;
                    Long f;
                    if (responseModel != null && (data = (JsonObject) responseModel.getData()) != null
                            && (cartIdElement = data.get("cart_id")) != null && !cartIdElement.isJsonNull()) {
                        f = cartIdElement.getAsLong();
                    } else {
                        f = null;
                    }

                    // Without an id the cart status is requested again and the badge update is
                    // skipped.
                    if (f == null) {
                        MainActivityExtKt.checkCartStatus(mainActivity, null, null);
                        return;
                    }
                    long longValue = f.longValue();
                    Boolean bool = Boolean.valueOf(helpers.GuestKt.isGuest());
                    // The cart is stored with the parsed id, 0 as the second value and the current
                    // guest flag.
                    CartStorage.Companion.getInstance().saveCart(mainActivity, new GenerateCart(longValue, 0, bool));
                }
            } else if (obj != null) {
                // A null message becomes an empty string; the cart status in the data is not read
                // on this path.
                mainActivity.showPaymentSheet(str == null ? "" : str);
            } else {
                ResponseModel responseModel2 = (ResponseModel) resource.data;
                if (responseModel2 != null && (cartStatus = (CartStatus) responseModel2.getData()) != null) {
                    bool2 = cartStatus.getActive();
                }
                // Only an explicit false clears the cart; a null active flag, or no data at all,
                // falls through to the badge update.
                if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                    CartStorage.Companion.getInstance().clearCart(mainActivity);
                    MainActivityExtKt.checkCartStatus(mainActivity, null, null);
                    return;
                }
            }
            mainActivity.updateCartBadge();
            mainActivity.onCartStatusChecked();
        }
    }
}
