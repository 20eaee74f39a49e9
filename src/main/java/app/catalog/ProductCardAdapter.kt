package app.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCell
import unnamed.setOnClickAction
import com.elmerio.model.components.Product

/**
 * products is the caller's list, not a copy; any change to it must be followed by a notify call.
 */
class ProductCardAdapter(val products: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ProductCardHolder(internal val view: ProductCell) : RecyclerView.ViewHolder(view)

    var onProductClick : ((Product)->Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * We will return the ProductCardHolder with a ProductCell
     * @param parent         The ViewGroup into which the new View will be added
     * @param viewType       The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductCardHolder(ProductCell(parent.context, false))
    }


    /**
     * called when RecyclerView displays the item at the given position
     *
     * @param holder         the holder holds the view associated with it
     * @param position       position of the item in the dataset
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        (holder as ProductCardHolder).view.argOnBtnLikeClick = onLikeClick
        holder.view.argOnAddToCartClick = onAddToCartClick
        holder.view.argOnNotifyMeClick = onNotifyMeClick
        holder.view.setData(product)

        holder.view.setOnClickAction {
            onProductClick?.invoke(product)
        }
    }

    override fun getItemCount() = products.size
    override fun getItemId(position: Int): Long {
        // Uses the product id's hash code as the item id; products without an id all get 0.
        return products[position].id?.hashCode()?.toLong() ?: 0L
    }
}
