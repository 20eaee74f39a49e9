/*
 * Shows the items list as ProductListCell rows and hands each bound cell the adapter's like,
 * add-to-cart and notify-me callbacks before setting its product. Callbacks are read when a row is
 * bound, so rows bound before a callback is assigned keep the old value.
 */
package app.products.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductListCell
import com.elmerio.model.components.Product

/**
 * Adapter for displaying products in a RecyclerView.
 */
class ProductsAdapter(
    val items: ArrayList<Product>
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * Called with the bound product when the whole cell is clicked; while it is null, clicks do
     * nothing.
     */
    var onItemClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.view.apply {
            argOnBtnLikeClick = onLikeClick
            argOnAddToCartClick = onAddToCartClick
            argOnNotifyMeClick = onNotifyMeClick
            setData(item)
        }
        // The listener captures this row's item, so it is replaced on every rebind of a recycled
        // holder.
        holder.view.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val listCell = ProductListCell(parent.context)
        return ProductViewHolder(listCell)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * RecyclerView uses this only when stable ids are enabled. Different product ids can share a
     * hash, and every null id maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    class ProductViewHolder(val view: ProductListCell) : RecyclerView.ViewHolder(view)
}
