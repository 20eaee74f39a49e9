package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment

/**
 * Stores the entered coupon name and applies it to the cart.
 */
 class CartCouponNameHandler(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        (fragment.viewModel as CardViewModel).coupon.name = name
        // The stored name is sent, or an empty string if the view model reads it back as null.
        CartFragment.sendCartRequest(
            fragment,
            11,
            couponCode = (fragment.viewModel as CardViewModel).coupon.name ?: ""
        )
    }
}
