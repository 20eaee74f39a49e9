package app.restaurant

import app.observers.DeviceAwareActivity
import helpers.refreshCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Tries again ten seconds after a new cart could not be generated, as the shop's cart check does;
 * it runs in the activity's lifecycle scope, so it ends with the activity.
 */
class CartStatusFailureJob(private val owner: DeviceAwareActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10000L)
        refreshCart(owner)
    }
}
