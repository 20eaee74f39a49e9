/*
 * Callback that passes a product id and its new favorite flag on to the fragment's wishlist toggle
 * for this fragment.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

internal class FavoriteToggleCallback(
    private val fragment: ShoppingFeedFragment,
) : (Long, Boolean) -> Unit {
    /**
     * Handles favorite toggle actions from the adapter
     */
    override fun invoke(productId: Long, isFav: Boolean) {
        ShoppingFeedFragment.toggleWishlist(fragment, productId, isFav)
    }
}
