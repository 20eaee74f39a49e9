package app.cart.upload

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Product

/**
 * Opens the product details of a cart item when the default theme is used.
 */
 class CartProductDetailsHandler(private val fragment: CartFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Other themes ignore the tap. Product details from a response use the same theme check.
        if(fragment.appData.themeType == AppData.ThemeType.default) {
            AppHelpers.navigateToProductDetails(fragment, product)
        }
    }
}
