package app.restaurant.menuactions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

/**
 * Delays 150ms then publishes the cart items held by the shared view model.
 */
suspend fun menuCartItemsCoroutine(fragment: MenuFragment) {
    delay(150)
    // Runs 150ms after the request-4 handler refills cartItems, so observers get the new contents.
    fragment.sharedViewModel.cartProductsData.value = fragment.sharedViewModel.cartItems
}
