package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.ResponseModel

/**
 * Passes the response of a product options update back to the cart.
 */
 class CartUpdateHandler(private val fragment: CartFragment) :
    (ResponseModel<*>?) -> Unit {
    override fun invoke(model: ResponseModel<*>?) {
        // A null model is forwarded as is, not filtered here.
        CartFragment.updateCartView(fragment, model)
    }
}
