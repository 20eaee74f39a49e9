package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests the about pages again seven seconds after a failed request, as the branches screen
 * does; it runs in the activity's lifecycle scope, so it ends with the activity.
 */
class RestaurantFailureJob(
    private val activity: MainRestaurantActivity,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(7000L)
        activity.loadData(page)
    }
}
