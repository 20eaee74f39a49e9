/*
 * Add-to-cart handler that gives the product id and its quantity string to the shopping feed
 * fragment's cart routine.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

internal class ProductStringHandler(
    private val fragment: ShoppingFeedFragment,
) : (Long, String) -> Unit {
    /**
     * Handles add to cart
     */
    override fun invoke(productId: Long, quantity: String) {
        ShoppingFeedFragment.addProductToCart(fragment, productId, quantity)
    }
}
