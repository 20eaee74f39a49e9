/*
 * Removes a cart item on click and logs a remove_from_cart analytics event. It hands the item's id
 * to the cart item view's delete-item callback, then builds a Firebase Analytics event from the
 * item's name, quantity and prices. A null id skips both the callback and the event.
 */
package app.cart.view;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmerio.model.CartModel;
import com.elmerio.model.components.order.Price;

import app.analytics2.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RemoveFromCartClickListener implements View.OnClickListener {
    public final CartItemView fragment;
    public final CartModel.CartProduct cartProduct;

    public RemoveFromCartClickListener(CartModel.CartProduct cartProduct, CartItemView cartItemView) {
        this.cartProduct = cartProduct;
        this.fragment = cartItemView;
    }

    @Override
    public final void onClick(View view) {
        final CartModel.CartProduct cartProduct = this.cartProduct;
        final CartItemView this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Number id2 = cartProduct.getId();
        if (id2 != null) {
            long longValue = id2.longValue();
            // A null delete callback does not stop the event from being logged below.
            Function1<Long, kotlin.Unit> callback = this$0.getOnDeleteItem$app_automation_appRelease();
            if (callback != null) {
                callback.invoke(Long.valueOf(longValue));
            }
            AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", cartProduct.getName());
            Integer quantity = cartProduct.getQuantity();
            // A null quantity is logged as 1.
            bundle.putInt("quantity", quantity != null ? quantity.intValue() : 1);
            Price price = cartProduct.getPrice();
            // Each price field is added only when both the price and its amount are non-null, so
            // the bundle may lack the value, price or currency keys.
            if (price != null) {
                Number amount = price.getAmount();
                if (amount != null) {
                    bundle.putDouble("value", amount.doubleValue());
                }
            }
            Price regularPrice = cartProduct.getRegularPrice();
            if (regularPrice != null) {
                Number amount2 = regularPrice.getAmount();
                if (amount2 != null) {
                    // The value key carries the current price amount and the price key carries the
                    // regular price amount. For a price of 80 and a regular price of 100, value is
                    // 80.0 and price is 100.0.
                    bundle.putDouble("price", amount2.doubleValue());
                }
            }
            // The currency is taken from the regular price, so a missing regular price leaves out
            // the currency even when a current price exists.
            Price salaPrice = cartProduct.getRegularPrice();
            if (salaPrice != null) {
                String currency = salaPrice.getCurrency();
                if (currency != null) {
                    bundle.putString("currency", currency);
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsEvents.INSTANCE.getFirebaseAnalytics();
            Bundle eventBundle = new Bundle();
            // Item fields are nested in a one-element bundle array under "items" rather than
            // placed at the top level.
            eventBundle.putParcelableArray("items", new Bundle[]{bundle});
            firebaseAnalytics.logEvent("remove_from_cart", eventBundle);
        }
    }
}
