/*
 * No-argument callback that reloads the cart by sending request id 4, which CartResponseHandler
 * renders.
 */
package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CartFragment

/**
 * Reloads the cart.
 */
 class CartRefreshHandler(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        CartFragment.sendCartRequest(fragment, 4)
    }
}
