package app.restaurant.menuactions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

/**
 * Delays 3000ms then reloads the cart.
 */
suspend fun menuDelayedUpdateCoroutine(fragment: MenuFragment) {
    // Launched after a cart (request 4) error, so loadCart runs again three seconds later.
    delay(3000)
    fragment.loadCart()
}
