/*
 * Forwards a product's availability-notify data to the fragment's function listener so it opens
 * the notify-me sheet; if no listener is set, nothing happens.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

internal class AvailabilityNotifyHandler(
    private val fragment: ShoppingFeedFragment,
) : (Product.AvailabilityNotify) -> Unit {
    /**
     * Handles notify me action
     */
    override fun invoke(availNotify: Product.AvailabilityNotify) {
        fragment.functionListener?.onFragmentFunction(
            FragmentFunctionType.OpenNotifyMeSheet,
            availNotify
        )
    }
}
