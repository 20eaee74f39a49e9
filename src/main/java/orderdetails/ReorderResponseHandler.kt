/*
 * Handles a reorder response with JSON data. It logs a send_reorder analytics event, reads the
 * cart id and sends ReorderSuccess with the response message.
 */
package orderdetails

import app.analytics2.AnalyticsEvents
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel

internal class ReorderResponseHandler(
    private val viewModel: OrderDetailsViewModel,
) : (ResponseModel<*>) -> Unit {

    override fun invoke(theResponse: ResponseModel<*>) {
        (theResponse.data as JsonObject?)?.let { data ->
            AnalyticsEvents.logEvent2("send_reorder")
            val message = theResponse.message
            // This throws if cart_id is absent or not numeric, after the analytics event has
            // already been logged.
            val cartId = data["cart_id"].asLong
            // A null message sends no event, even though the cart id was read.
            message?.let {
                viewModel.sendAction(OrderEvent.ReorderSuccess(it, cartId))
            }
        }
    }
}
