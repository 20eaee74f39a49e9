/*
 * Suspending error callback for a reorder request. Like the cancel handler, it sends the error's
 * detail as a common error-message event.
 */
package orderdetails

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import app.observers.FragmentEvent

internal class ReorderErrorHandler(
    private val viewModel: OrderDetailsViewModel,
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
    }
}
