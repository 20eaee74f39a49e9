@file:JvmName("MainActivityExtKt")

package app.mainactivity.callbacks

import app.observers.MultiObserver
import app.prefs.CartStorage
import app.repo.CartRequests
import app.repo.ProfileRequests
import session.getToken
import com.elmerio.controller.activities.mainActivity.MainActivity

/**
 * Checks store cart status
 */
fun MainActivity.checkCartStatus(
    passedCartId: Any?,
    mallProductCount: String?
) {
    // A null passedCartId falls back to 0L so the both-null branch below still has an identifier.
    val userIdentifier = passedCartId ?: 0L
    val storedCart = CartStorage.getInstance().getCart(this)

    // Operation 2 is used only when there is neither a stored cart nor a passed id; every other
    // case uses 1.
    val operationType = when {
        storedCart == null && passedCartId == null -> 2
        else -> 1
    }

    val numIdentifier = if (storedCart == null && passedCartId == null) {
        userIdentifier
    } else if (passedCartId == null) {
        storedCart?.cartId ?: 0
    } else {
        userIdentifier
    }

    CartRequests()
        .makeRequest(operationType, numIdentifier)
        .observe(this, CartStatusObserver(this, passedCartId, mallProductCount, operationType))
}

fun MainActivity.loadUserData() {
    val userToken = getToken(this)
    // Profile data is requested only for a non-null, non-empty token.
    if (!userToken.isNullOrEmpty()) {
        ProfileRequests()
            .makeRequest(1)
            .observe(this, MultiObserver(this, 1))
    }
}

/**
 * Hands the stored cart to the user who has just signed in; MultiObserver marks it assigned and
 * tells the cart screen. Without a stored cart the status is checked, which makes one.
 */
fun MainActivity.loadCart() {
    val storedCartId = CartStorage.getInstance().getCart(this)?.cartId
    if (storedCartId == null) {
        checkCartStatus(null, null)
        return
    }
    CartRequests()
        .makeRequest(10, storedCartId)
        .observe(this, MultiObserver(this, 0))
}
