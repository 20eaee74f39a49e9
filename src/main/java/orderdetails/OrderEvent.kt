/*
 * Order-specific events sent through the view model, subclassing FragmentEvent so they travel the
 * same path.
 */
package orderdetails

import com.elmerio.model.components.order.OrderDetails
import app.observers.FragmentEvent

sealed class OrderEvent : FragmentEvent() {
    class ShowDetails(val details: OrderDetails) : OrderEvent()
    class ShowMessage(val message: String) : OrderEvent()
    /**
     * ReorderResponseHandler fills cartId from the response's cart_id.
     */
    class ReorderSuccess(val message: String, val cartId: Long) : OrderEvent()
}
