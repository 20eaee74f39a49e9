package app.brand.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCell
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Product

/**
 * Brand details list: the brand's info header at position 0, then one product cell per product.
 * products is the view model's list; any change to it must be followed by a notify call.
 */
class ProductsAdapter(val products: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var brand: Brand? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    class BrandInfoHolder(val view: BrandInfoView) : RecyclerView.ViewHolder(view)

    class ProductHolder(val view: ProductCell) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER_TYPE else PRODUCT_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER_TYPE) {
            BrandInfoHolder(BrandInfoView(parent.context))
        } else {
            ProductHolder(ProductCell(parent.context, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandInfoHolder -> holder.view.setData(brand)
            is ProductHolder -> {
                val product = products[position - 1]
                // Callbacks are copied onto the cell at bind time, like the other product lists.
                holder.view.argOnBtnLikeClick = onLikeClick
                holder.view.argOnAddToCartClick = onAddToCartClick
                holder.view.argOnNotifyMeClick = onNotifyMeClick
                holder.view.setData(product)
                holder.view.setOnClickListener { onProductClick?.invoke(product) }
            }
        }
    }

    override fun getItemCount(): Int = products.size + 1

    /**
     * The header keeps its own id; a product without an id falls back to its position.
     */
    override fun getItemId(position: Int): Long =
        if (position == 0) HEADER_ID else (products[position - 1].id ?: position.toLong()).hashCode().toLong()

    companion object {
        const val HEADER_TYPE = 0
        const val PRODUCT_TYPE = 1
        const val HEADER_ID = -1L
    }
}
