package app.cart.upload

import com.elmerio.controller.fragments.main.cart.CartFragment
import java.util.ArrayList

/**
 * Sends cart action 5 with the product's note, quantity and selected options.
 */
 class ProductOptionsUpdateHandler(private val fragment: CartFragment) :
    (Long, String, Int, ArrayList<*>) -> Unit {
    override fun invoke(
        longValue: Long,
        note: String,
        intValue: Int,
        selectedOptions: ArrayList<*>
    ) {
        // The four values are forwarded unchanged and in the same order after action 5.
        CartFragment.sendCartRequest(fragment, 5, longValue, note, intValue, selectedOptions)
    }
}
