/*
 * Turns an application error into a common-error-message event that carries its detail text, sent
 * through the restaurant view model.
 */
package app.restaurant

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

suspend fun handleLogoutError(error: ApplicationError, viewModel: MainRestaurantViewModel) {
    viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
}
