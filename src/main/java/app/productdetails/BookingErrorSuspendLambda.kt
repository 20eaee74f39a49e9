/*
 * Adapts booking errors into a suspend callback: the detail of each ApplicationError is sent to
 * the view model as a ShowCommonErrorMessage fragment event.
 */
package app.productdetails

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

class BookingErrorSuspendLambda(private val viewModel: ProductDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(errorValue: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(errorValue.detail))
    }
}
