/*
 * Completion callback that sets the view model's loading flag to false once a reorder flow
 * finishes.
 */
package orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

internal class HideReorderLoading(
    private val viewModel: OrderDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
