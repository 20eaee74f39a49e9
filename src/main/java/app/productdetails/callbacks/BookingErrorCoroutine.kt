/*
 * Suspending error callback that turns an ApplicationError into a ShowCommonErrorMessage event
 * carrying the error's detail. It sends the event through the comments-and-offers view model, so
 * it must run inside a coroutine.
 */
package app.productdetails.callbacks

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import app.observers.FragmentEvent

class BookingErrorCoroutine(
    private val viewModel: CommentsAndOffersViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
    }
}
