package orderslist

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.model.components.order.Order

/**
 * Listener wiring that opens an order's details when a row is tapped.
 */
internal class OrderOpenHandler(
    private val fragment: OrdersListFragment,
) : (Order) -> Unit {
    override fun invoke(theOrder: Order) {
        // A tap on an order without an id does nothing. The id is passed on as a Long.
        theOrder.id?.let { OrdersListFragment.openOrderDetails(fragment, it.toLong()) }
    }
}
