/*
 * Sends a cancel-order request for the fragment's order id and wires its outcome into the view
 * model. The request runs inside a flow built by ResponseToFlowSuspendC. Only ResponseModel
 * emissions reach CancelResponseHandler, and errors go to CancelOrderErrorHandler.
 * ShowCancelLoading and HideCancelLoading set the shared loading flag around the request.
 */
package orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import app.repository.PostCancelOrderSuspend
import app.repository.ResponseToFlowSuspendC
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow

internal class LoadOrderDetailsAction(
    private val fragment: OrderDetailsFragment,
) : () -> Unit {

    override fun invoke() {
        // The cast throws unless the fragment holds an OrderDetailsViewModel.
        val viewModel = fragment.viewModel as OrderDetailsViewModel
        val args = fragment.orderId
        viewModel.collect(
            flow = flow<Any> {
                // The request is wrapped in a lambda so it runs only when the flow is collected.
                // This FlowCollector is handed over so the helper can emit into the flow.
                ResponseToFlowSuspendC(
                    { PostCancelOrderSuspend(viewModel.repository, args)() },
                    viewModel.repository
                )(this)
            }.filterIsInstance<ResponseModel<*>>(),
            onNext = CancelResponseHandler(
                viewModel
            ),
            onError = CancelOrderErrorHandler(viewModel),
            onStart = ShowCancelLoading(
                viewModel
            ),
            onComplete = HideCancelLoading(
                viewModel
            )
        )
    }

}
