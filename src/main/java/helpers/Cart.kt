package helpers

import app.observers.DeviceAwareActivity
import app.prefs.CartStorage
import app.repo.CartRequests
import app.restaurant.CartStatusObserver

/**
 * A stored cart is checked (request 1); without one a new cart is generated (request 2).
 */
fun refreshCart(activity: DeviceAwareActivity) {
    val storedCart = CartStorage.getInstance().getCart(activity)
    val requestType = if (storedCart == null) 2 else 1
    CartRequests()
        .makeRequest(requestType, storedCart?.cartId ?: 0L)
        .observe(activity, CartStatusObserver(activity, requestType))
}
