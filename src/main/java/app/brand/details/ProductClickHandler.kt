/*
 * Opens the tapped product's details from the brand details fragment; its (Product) -> Unit type
 * fits ProductsAdapter's onProductClick.
 */
package app.brand.details

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Product

class ProductClickHandler(private val fragment: BrandDetailsFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        AppHelpers.navigateToProductDetails(fragment, product)
    }
}
