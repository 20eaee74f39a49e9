/*
 * Orders without an id do nothing. Otherwise the id is converted to Long and passed with the
 * fragment to openOrderDetails.
 */
package orderslist

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.model.components.order.Order

/**
 * Opens the tapped order's details.
 */
internal class OrderClickHandler(
    private val fragment: OrdersListFragment,
) : (Order) -> Unit {
    override fun invoke(theOrder: Order) {
        theOrder.id?.let { OrdersListFragment.openOrderDetails(fragment, it.toLong()) }
    }
}
