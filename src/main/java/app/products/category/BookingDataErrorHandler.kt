/*
 * Suspend callback that turns an ApplicationError into a ShowCommonErrorMessage event on the
 * products category view model, passing on only the error's detail.
 */
package app.products.category

import app.observers.FragmentEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

internal class BookingDataErrorHandler(
    private val viewModel: ProductsCategoryViewModel,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail))
    }
}
