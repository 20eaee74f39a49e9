/*
 * Forwards a product id and an optional string unchanged to the shopping feed fragment's
 * add-to-cart routine.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class IdAndStringHandler(private val fragment: ShoppingFeedFragment) : Function2<Long, String?, Unit> {
    override fun invoke(p1: Long, p2: String?) {
        ShoppingFeedFragment.addProductToCart(fragment, p1, p2)
    }
}
