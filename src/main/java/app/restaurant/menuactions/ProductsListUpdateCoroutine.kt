package app.restaurant.menuactions

import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel
import kotlinx.coroutines.delay

/**
 * Coroutine that delays 500ms then passes the cart products list to the adapter.
 */
suspend fun productsListUpdateCoroutine(fragment: ProductsRestaurantFragment) {
    // Waits 500ms before handing the shared cart items to the adapter; cancellation during the
    // wait skips the update.
    delay(500)
    (fragment.getViewModel() as ProductsRestaurantViewModel).productsAdapter.syncCartSelection(
        fragment.sharedViewModel.cartItems
    )
}
