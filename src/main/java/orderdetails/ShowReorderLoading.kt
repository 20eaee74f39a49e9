/*
 * Start callback that sets the view model's loading flag to true as a reorder flow begins.
 */
package orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

internal class ShowReorderLoading(
    private val viewModel: OrderDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(true)
    }
}
