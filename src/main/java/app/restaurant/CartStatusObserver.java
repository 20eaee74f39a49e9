/*
 * Reacts to cart-related API results delivered through LiveData for a device-aware activity. A
 * failure launches a failure job on the activity's lifecycle scope, but only when the observer was
 * built with mode 2. On success, request type 2 stores the returned cart id, or refreshes the cart
 * when none comes back, and request type 1 clears and refreshes a cart the server reports
 * inactive. Every success that does not refresh, including other request types, ends by calling
 * onCartStatusChecked on the activity.
 */
package app.restaurant;

import androidx.lifecycle.Observer;

import app.cart.Resource;
import app.status.ApiStatus2;
import app.observers.DeviceAwareActivity;
import app.prefs.CartStorage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.GenerateCart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Specific Observer for cart status checks.
 */
public final class CartStatusObserver implements Observer {
    public final DeviceAwareActivity owner;
    public final int mode;

    public CartStatusObserver(DeviceAwareActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // 0: success, 1: failure
        int status = ApiStatus2.ordinal(resource.status);
        if (status != 0) {
            // Statuses other than success and failure are ignored here, and so is a failure in any
            // mode but 2.
            if (status == 1 && mode == 2) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartStatusFailureJob(owner));
            }
        } else {
            int requestType = resource.requestType;
            if (requestType != 1) {
                if (requestType == 2) {
                    ResponseModel model = (ResponseModel) resource.data;
                    Long cartId = null;
                    if (model != null) {
                        JsonObject data = (JsonObject) model.getData();
                        if (data != null) {
                            // A missing body, a missing cart_id or a JSON-null cart_id all leave
                            // cartId null, which leads to a cart refresh instead of a save.
                            JsonElement element = data.get("cart_id");
                            if (element != null && !element.isJsonNull()) {
                                cartId = element.getAsLong();
                            }
                        }
                    }
                    if (cartId == null) {
                        helpers.CartKt.refreshCart(owner);
                        return;
                    }
                    // The saved cart gets 0 as its second argument and a flag that is true only
                    // when the user is not a guest.
                    CartStorage.Companion.getInstance().saveCart(owner,
                            new GenerateCart(cartId.longValue(), 0, Boolean.valueOf(!helpers.GuestKt.isGuest())));
                }
            } else {
                ResponseModel model = (ResponseModel) resource.data;
                boolean inactive = false;
                if (model != null) {
                    CartStatus data = (CartStatus) model.getData();
                    if (data != null) {
                        // Only an explicit false counts as inactive; a null active flag, like a
                        // missing body, leaves the stored cart in place.
                        inactive = Boolean.FALSE.equals(data.getActive());
                    }
                }
                if (inactive) {
                    CartStorage.Companion.getInstance().clearCart(owner);
                    helpers.CartKt.refreshCart(owner);
                    return;
                }
            }
            // Reached for request type 1 with an active cart, for type 2 after the cart id is
            // saved, and for any other request type.
            owner.onCartStatusChecked();
        }
    }
}
