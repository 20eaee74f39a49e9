/*
 * Handles two click cases chosen by kind. Kind 0 converts the cart product to a product-details
 * value and hands it to the cart item view's product-click callback, doing nothing when that
 * callback is null. Any other kind starts a quick order from the comments-and-offers fragment.
 * With a session token it opens the quick order dialog at once. Without one it requests the
 * product first and leaves the rest to a response observer.
 */
package app.cart.view;

import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.CartModel;

import app.observers2.ResponseObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import com.elmerio.repo.ProductsRequests;

public final class DetailsClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public DetailsClickListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final CartItemView this$0 = (CartItemView) this.owner;
                final CartModel.CartProduct it = (CartModel.CartProduct) this.payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "$cartProduct");
                Function1 callback = this$0.getOnProductClick$app_automation_appRelease();
                if (callback != null) {
                    callback.invoke(it.convertCartModelToProductDetails$app_automation_appRelease());
                    return;
                }
                return;
            default:
                final CommentsAndOffersFragment this$02 = (CommentsAndOffersFragment) this.owner;
                final AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.payload;
                int i10 = CommentsAndOffersFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Whether a token exists decides the path. The dialog receives this fragment's
                // product id and the checkout settings taken from the payload.
                if (session.SessionKt.getToken(this$02.requireContext()) != null) {
                    new QuickOrderDialog(this$02.getProductId(), quickCheckout).show(this$02.getChildFragmentManager(), "QuickOrderDialog");
                    return;
                }
                ArrayList list = new ArrayList();
                list.add(Long.valueOf(this$02.getProductId()));
                // The one-element id list names this product. The result is observed with this
                // fragment as lifecycle owner, and the observer receives the fragment and the
                // checkout settings.
                new ProductsRequests().fetchProducts(16, 0L, "", 1, "", "", 20, null, "", "", "", "", "", list, 0L, 0L).observe(this$02, new ResponseObserver(this$02, quickCheckout, 1));
                return;
        }
    }
}
