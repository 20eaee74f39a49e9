package app.restaurant.menuactions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.components.ProductDetails
import kotlinx.coroutines.delay

/**
 * Product details coroutine action.
 * Sleeps for 150ms then calls showProductDetails.
 */
suspend fun menuProductDetailsCoroutine(fragment: MenuFragment, details: ProductDetails?) {
    // details may be null and is passed through unchanged after the 150ms pause.
    delay(150)
    MenuFragment.showProductDetails(fragment, details)
}
