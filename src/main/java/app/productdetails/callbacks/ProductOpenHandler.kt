/*
 * Callback that navigates from the comments-and-offers fragment to the given product's details
 * through AppHelpers.navigateToProductDetails.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import app.extensions.AppHelpers

class ProductOpenHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        AppHelpers.navigateToProductDetails(fragment, product)
    }
}
