package app.order.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.views.OrderItemView
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.ProductItem

/**
 * The products of one order. A tap on a row hands its product to onProductClick.
 */
class ProductDetailsAdapter : RecyclerView.Adapter<ProductDetailsAdapter.ItemViewHolder>() {

    val items = ArrayList<ProductItem>()
    var onProductClick: ((Product) -> Unit)? = null

    // Stable id from the product id, falling back to the position
    override fun getItemId(position: Int): Long =
        items[position].product?.id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(OrderItemView(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.view.setOrderDetailsData(item)
        // Rows whose product is missing take no taps.
        holder.view.setOnClickListener { item.product?.let { onProductClick?.invoke(it) } }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val view: OrderItemView) : RecyclerView.ViewHolder(view)
}
