package helpers

import app.repo.ProfileRequests
import app.restaurant.ResponseObserver
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity

/**
 * Reloads the signed-in user (request 1); the drawer header is rebound from the answer, or from
 * the cached user when the request fails.
 */
fun refreshApp(activity: MainRestaurantActivity) {
    ProfileRequests().makeRequest(1).observe(activity, ResponseObserver(activity, 0))
}
