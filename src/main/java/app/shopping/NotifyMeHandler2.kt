/*
 * Handles a notify-me selection by asking the fragment's function listener, when present, to open
 * the notify-me sheet with the given availability data.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

internal class NotifyMeHandler2(
    private val fragment: ShoppingFeedFragment,
) : (Product.AvailabilityNotify) -> Unit {
    /**
     * Handles notify me option selection
     */
    override fun invoke(notifyMe: Product.AvailabilityNotify) {
        fragment.functionListener?.onFragmentFunction(
            FragmentFunctionType.OpenNotifyMeSheet,
            notifyMe
        )
    }
}
