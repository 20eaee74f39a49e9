/*
 * Routes a click to a callback held by its owner, with kind choosing which owner and payload types
 * to cast to. Kind 0 passes a cart product to the cart item view's cart-update callback, and every
 * other kind passes a product to the product card adapter's product-click callback. A null
 * callback makes the click do nothing.
 */
package app.cart.view;

import android.view.View;

import com.elmerio.model.CartModel;
import com.elmerio.model.components.Product;

import app.listing2.ProductCardAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public CallbackClickListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A kind that does not match the stored owner and payload types throws ClassCastException
        // at the casts below, and a null owner or payload throws at the null checks.
        switch (this.kind) {
            case 0:
                final CartItemView this$0 = (CartItemView) this.owner;
                final CartModel.CartProduct it = (CartModel.CartProduct) this.payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "$cartProduct");
                Function1<CartModel.CartProduct, kotlin.Unit> callback = this$0.getOnCartUpdate$app_automation_appRelease();
                if (callback != null) {
                    callback.invoke(it);
                    return;
                }
                return;
            default:
                final ProductCardAdapter this$02 = (ProductCardAdapter) this.owner;
                final Product item = (Product) this.payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1<Product, kotlin.Unit> callback2 = this$02.getArgOnProductClick();
                if (callback2 != null) {
                    callback2.invoke(item);
                    return;
                }
                return;
        }
    }
}
