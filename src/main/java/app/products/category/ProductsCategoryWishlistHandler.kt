/*
 * Toggles a product's wishlist state. A signed-in user's request goes to fetchProducts with type
 * 12 when favoriting and 13 when removing, and a guest is asked to authenticate.
 */
package app.products.category

import helpers.isGuest
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.enums.FragmentFunctionType

class ProductsCategoryWishlistHandler(
    val fragment: ProductsCategoryFragment
) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, isFavorite: Boolean) {
        if (!isGuest()) {
            // The result arrives in the response handler under request id 12 or 13, which picks
            // the toast. This call needs the fragment's view to exist, because viewLifecycleOwner
            // throws otherwise.
            fragment.viewModel.fetchProducts(
                owner = fragment.viewLifecycleOwner,
                requestType = if (isFavorite) 12 else 13,
                sectionId = productId
            )
        } else {
            fragment.callback?.onFragmentFunction(
                functionType = FragmentFunctionType.OpenAuthActivity, data = null
            )
        }
    }
}
