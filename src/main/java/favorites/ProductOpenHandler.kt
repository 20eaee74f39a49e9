/*
 * Opens the product details screen for a tapped favorite by passing the fragment and product to
 * AppHelpers.
 */
package favorites

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product

class ProductOpenHandler(val fragment: FavoritesListFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        AppHelpers.navigateToProductDetails(fragment, product)
    }
}
