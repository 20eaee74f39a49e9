/*
 * Clears the restaurant view model's refreshing flag; postValue lets any thread call this.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class HideLoadingAction(private val viewModel: MainRestaurantViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
