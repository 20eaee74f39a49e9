/*
 * Collects pages of products into one list and shows each product in a ProductCellView.
 * updateProducts fills the list page by page, and every bind passes the current onItemClick to the
 * cell before loading the product into it.
 */
package app.products

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Product
import product.cell.ProductCellView

class ProductListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ProductListViewHolder(val view: ProductCellView): RecyclerView.ViewHolder(view)

    private val items = arrayListOf<Product>()

    var onItemClick: ((Product?) -> Unit)? = null

    // Page 1 replaces the current items, later pages are appended
    fun updateProducts(products: java.util.ArrayList<Product>, page: Int) {
        // Any page number other than 1 appends, including 0 or a repeated page, so loading the
        // same page twice shows its products twice.
        if(page == 1)
            items.clear()

        items.addAll(products)
        // The whole list is redrawn even when a page was only appended at the end.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder = holder_ as ProductListViewHolder
        val product = items[position]

        holder.view.onItemClick = onItemClick
        holder.view.setData(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ProductCellView(context)
        return ProductListViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Products with a null id all get item id 0.
     */
    override fun getItemId(position: Int) = (items[position].id?.hashCode() ?: 0).toLong()
}
