/*
 * Start callback that sets the view model's loading flag to true as the cancel flow begins.
 */
package orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

internal class ShowCancelLoading(
    private val viewModel: OrderDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(true)
    }
}
