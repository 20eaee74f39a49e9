/*
 * Adds or removes a product from the wishlist for signed-in users, or asks the host to open the
 * auth screen for guests.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.enums.FragmentFunctionType

class FavoriteToggleHandler(private val fragment: ShoppingFeedFragment) : Function2<Long, Boolean, Unit> {
    override fun invoke(p1: Long, p2: Boolean) {
        // p2 true sends code 12 and false sends 13; ShoppingFeedResponseHandler matches the same
        // numbers as request ids to choose the wishlist toast.
        if (!helpers.isGuest()) {
            (fragment.viewModel as ShoppingFeedViewModel).updateWishlist(if (p2) 12 else 13, p1, this@FavoriteToggleHandler.fragment)
        } else {
            this@FavoriteToggleHandler.fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
        }
    }
}
