/*
 * Suspending error callback for the cancel request that turns the failure into a common
 * error-message event on the view model.
 */
package orderdetails

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import app.observers.FragmentEvent

internal class CancelOrderErrorHandler(
    private val viewModel: OrderDetailsViewModel,
) : suspend (ApplicationError) -> Unit {

    /**
     * Only the error's detail text is forwarded.
     */
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
    }
}
