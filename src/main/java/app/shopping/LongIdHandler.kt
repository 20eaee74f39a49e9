/*
 * Opens product details for a tapped product id through the shopping feed fragment, ignoring null
 * ids.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class LongIdHandler(private val fragment: ShoppingFeedFragment) : Function1<Long?, Unit> {
    override fun invoke(p1: Long?) {
        p1?.let{id ->
            ShoppingFeedFragment.openProductDetails(fragment, id)
        }
    }
}
