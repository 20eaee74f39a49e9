package app.restaurant

import app.observers.DeviceAwareActivity
import helpers.refreshCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Tries again three seconds after a new cart could not be generated; it runs in the activity's
 * lifecycle scope, so it ends with the activity.
 */
class CartStatusFailureJob(private val owner: DeviceAwareActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        refreshCart(owner)
    }
}
