package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CartFragment

/**
 * Sends cart action 6 for the given id.
 */
 class CartPrizeSelectHandler(private val fragment: CartFragment) : (Long) -> Unit {
    override fun invoke(longValue: Long) {
        // The id is forwarded as given, with no check for zero or negatives.
        CartFragment.sendCartRequest(fragment, 6, longValue)
    }
}
