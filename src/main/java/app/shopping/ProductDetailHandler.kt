/*
 * Opens the detail screen for a tapped product by passing the fragment and the product to the
 * shared navigation helper.
 */
package app.shopping

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

internal class ProductDetailHandler(
    private val fragment: ShoppingFeedFragment,
) : (Product) -> Unit {
    /**
     * Handles product detail navigation
     */
    override fun invoke(product: Product) {
        AppHelpers.navigateToProductDetails(fragment, product)
    }
}
