/*
 * Forwards an add-to-cart request, made of a product id and a string value, to the fragment's
 * static add-to-cart routine.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

internal class ProductStringCallback(
    private val fragment: ShoppingFeedFragment,
) : (Long, String) -> Unit {
    /**
     * Handles add product to cart
     */
    override fun invoke(productId: Long, stringData: String) {
        ShoppingFeedFragment.addProductToCart(fragment, productId, stringData)
    }
}
