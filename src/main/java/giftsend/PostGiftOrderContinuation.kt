/*
 * Error handler that turns an ApplicationError into a ShowCommonErrorMessage event carrying the
 * error's detail and sends it through the view model's sendAction.
 */
package giftsend

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel
import app.observers.FragmentEvent

class PostGiftOrderContinuation(
    private val viewModel: SendAsGiftViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(
            FragmentEvent.ShowCommonErrorMessage(
                error.detail
            )
        )
    }
}
