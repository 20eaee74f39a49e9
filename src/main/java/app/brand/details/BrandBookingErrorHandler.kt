/*
 * Sends a common error-message event through the brand details view model. Only the error's detail
 * text is passed on, and the call has to be made from a coroutine.
 */
package app.brand.details

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

class BrandBookingErrorHandler(
    private val viewModel: BrandDetailsViewModel
) {

    suspend operator fun invoke(error: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
    }
}
