/*
 * Response callback for the cancel request that reads a "message" string from the JSON data and
 * sends it as a ShowMessage event.
 */
package orderdetails

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel

internal class CancelResponseHandler(
    private val viewModel: OrderDetailsViewModel,
) : (ResponseModel<*>) -> Unit {

    /**
     * A null data object, a missing "message" key or a null string sends nothing. Data that is not
     * a JsonObject makes the cast throw.
     */
    override fun invoke(theResponse: ResponseModel<*>) {
        (theResponse.data as JsonObject?)?.let { data ->
            data.get("message")?.let { json ->
                json.asString?.let { message ->
                    viewModel.sendAction(OrderEvent.ShowMessage(message))
                }
            }
        }
    }
}
