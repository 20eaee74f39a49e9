/*
 * Asks the fragment's host callback to open the notify-me sheet with the product's
 * availability-notify data; with no callback attached, nothing happens.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class NotifyMeHandler(private val fragment: ShoppingFeedFragment) : Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(p1: Product.AvailabilityNotify) {
        fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenNotifyMeSheet, p1)
    }
}
