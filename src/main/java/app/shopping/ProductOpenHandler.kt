/*
 * Product click handler that navigates to product details through the shared helper, using this
 * fragment as the origin.
 */
package app.shopping

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

internal class ProductOpenHandler(
    private val fragment: ShoppingFeedFragment,
) : (Product) -> Unit {
    /**
     * Handles product click events
     */
    override fun invoke(product: Product) {
        AppHelpers.navigateToProductDetails(fragment, product)
    }
}
