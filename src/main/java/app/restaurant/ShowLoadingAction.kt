/*
 * Sets the restaurant view model's refreshing flag to true via postValue, so any thread may call
 * it.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class ShowLoadingAction(private val viewModel: MainRestaurantViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.isRefreshing.postValue(true)
    }
}
