/*
 * Holds the loaded orders for a paged RecyclerView, building an OrderCellView for each row and
 * passing row taps to onOrderClick. Pages arrive through appendOrders: page 1 replaces the list,
 * any other page is added to its end, and the whole list is then redrawn.
 */
package orderslist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.Order
import java.util.ArrayList

class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val orders = ArrayList<Order>()
    var onOrderClick : ((Order) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // Orders without an id all map to 0.
        return orders[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderViewHolder(OrderCellView(parent.context))
    }

    override fun getItemCount(): Int {
        return orders.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = orders[position]
        (holder.itemView as OrderCellView).setData(order)

        // The listener is set again on every bind, so a recycled row reports the order now bound
        // to it. A null onOrderClick makes taps do nothing.
        holder.itemView.setOnClickListener {
            onOrderClick?.invoke(order)
        }
    }

    fun appendOrders(newOrders: ArrayList<Order>, ordersPagination: Pagination){
        if(ordersPagination.currentPage == 1){
            orders.clear()
        }
        orders.addAll(newOrders)
        notifyDataSetChanged()
    }

    class OrderViewHolder(item:OrderCellView) : RecyclerView.ViewHolder(item)
}
