/*
 * Suspending error handler that sends a common error-message event to the shopping feed view
 * model, carrying only the error's detail text.
 */
package app.shopping

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

internal class BookingDataCoroutine(
    private val model: ShoppingFeedViewModel,
) : suspend (ApplicationError) -> Unit {
    /**
     * Reports a booking data error
     */
    override suspend fun invoke(appError: ApplicationError) {
        model.sendAction(FragmentEvent.ShowCommonErrorMessage(appError.detail))
    }
}
