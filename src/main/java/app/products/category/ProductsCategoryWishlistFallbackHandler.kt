/*
 * For signed-in users, sends a wishlist request for the product through the view model: request
 * type 12 to add and 13 to remove, tied to the fragment's view lifecycle owner. Guests are sent to
 * the auth activity instead.
 */
package app.products.category

import helpers.isGuest
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.enums.FragmentFunctionType

class ProductsCategoryWishlistFallbackHandler(
    val fragment: ProductsCategoryFragment
) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, isFavorite: Boolean) {
        if (!isGuest()) {
            // viewLifecycleOwner throws when the fragment has no view, so this branch must run
            // only while the view exists.
            fragment.viewModel.fetchProducts(
                owner = fragment.viewLifecycleOwner,
                requestType = if (isFavorite) 12 else 13,
                sectionId = productId
            )
        } else {
            fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null)
        }
    }
}
