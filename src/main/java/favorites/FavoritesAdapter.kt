/*
 * Shows favorites as product cells in a RecyclerView, keeping its own copy of the list. Screen
 * callbacks sit in nullable properties and are handed to each cell at bind time.
 */
package favorites

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCell
import com.elmerio.model.components.Favorite
import com.elmerio.model.components.Product

class FavoritesAdapter : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {

    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null
    val items: ArrayList<Favorite> = ArrayList()

    /**
     * Replaces the contents in place and redraws every row, since no per-item diff is computed.
     */
    fun setItems(newItems: ArrayList<Favorite>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class FavoriteViewHolder(val view: ProductCell) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val cell = ProductCell(parent.context, isSlider = false)
        return FavoriteViewHolder(cell)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = items[position]
        // Handlers are reassigned on every bind because holders are recycled across positions. A
        // callback property set after binding reaches a cell only on its next bind.
        holder.view.argOnBtnLikeClick = { id, _ -> onLikeClick?.invoke(id) }
        holder.view.argOnAddToCartClick = onAddToCartClick
        holder.view.argOnNotifyMeClick = onNotifyMeClick
        // The listener captures this position's item, so rebinding is what keeps clicks matched to
        // the shown product.
        holder.view.setOnClickListener { onProductClick?.invoke(item.product) }
        holder.view.setData(item.product)
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // A null id gives 0.
        return item.id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemCount(): Int = items.size
}
