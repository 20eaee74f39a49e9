/*
 * Wishlist toggle handler that gives the product id and desired favorite state to the shopping
 * feed fragment's static toggle routine.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

internal class FavoriteToggleHandler2(
    private val fragment: ShoppingFeedFragment,
) : (Long, Boolean) -> Unit {
    /**
     * Handles wishlist toggle
     */
    override fun invoke(productId: Long, isFavorite: Boolean) {
        ShoppingFeedFragment.toggleWishlist(fragment, productId, isFavorite)
    }
}
