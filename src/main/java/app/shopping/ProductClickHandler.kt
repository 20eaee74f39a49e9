/*
 * Navigates from the shopping feed to the details of a tapped product.
 */
package app.shopping

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

class ProductClickHandler(private val fragment: ShoppingFeedFragment) : Function1<Product, Unit> {
    override fun invoke(p1: Product) {
        // The conversion runs before navigating and its return value, if any, is not used; the
        // same p1 is passed on.
        p1.convertProductModelToProductDetails()
        AppHelpers.navigateToProductDetails(fragment, p1)
    }
}
