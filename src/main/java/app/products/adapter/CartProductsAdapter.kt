/*
 * Shows a list of products as ProductCellView rows from its own products list, which setItems
 * replaces wholesale. syncCartSelection changes the Product objects in place to mark which ones
 * are in the cart, then redraws every row. The click handler is read when each row is bound.
 */
package app.products.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product
import product.cell.ProductCellView

class CartProductsAdapter : RecyclerView.Adapter<CartProductsAdapter.ProductViewHolder>() {

    class ProductViewHolder(val itemView: ProductCellView) : RecyclerView.ViewHolder(itemView)

    var onProductClick: ((Product) -> Unit)? = null

    val products: ArrayList<Product> = ArrayList()

    /**
     * Marks the products that are in the cart and copies their cart quantity.
     */
    fun syncCartSelection(cartProduct: ArrayList<CartModel.CartProduct>?) {
        // A null cart list leaves every product unselected.
        products.forEach { product ->
            val inCart = cartProduct?.firstOrNull { it.productId == product.id }
            if (inCart != null) {
                product.selectedInCart   = true
                // A cart entry with no quantity counts as 1.
                product.quantityInCart   = inCart.quantity ?: 1
            } else {
                // quantityInCart keeps its earlier value when the product leaves the cart.
                product.selectedInCart = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Shows exactly the given products, dropping the ones shown before.
     */
    fun setItems(items: List<Product>) {
        products.clear()
        products.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCellView(parent.context))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.itemView.onItemClick = onProductClick
        holder.itemView.setData(product)
    }

    override fun getItemCount() = products.size

    /**
     * A null id maps to 0, and different ids can share a hashCode, so ids are not guaranteed
     * unique.
     */
    override fun getItemId(position: Int): Long =
        products[position].id?.hashCode()?.toLong() ?: 0L
}
