/*
 * Click callback that opens product details for the given product through AppHelpers, with the
 * category fragment as the navigation source.
 */
package app.products.category

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product

class ProductItemClickHandler(
    val fragment: ProductsCategoryFragment
) : (Product) -> Unit {

    override fun invoke(item: Product) {
        AppHelpers.navigateToProductDetails(fragment, item)
    }
}
