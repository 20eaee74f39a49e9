/*
 * Lists the search results plus one extra row after the last product. That row is a load-more card
 * when there are at least six products and an empty placeholder otherwise. The click callbacks are
 * read only when a row is tapped, so they can be assigned after binding.
 */
package app.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Product

class SearchResultsAdapter(val items: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((id: Long, name: String) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null

    /**
     * With 4 items, positions 0 to 3 are products and position 4 is type 3. With 6 items, position
     * 6 is type 2. An empty list still shows one placeholder row.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> 1
        items.size >= 6 -> 2
        else -> 3
    }

    override fun getItemCount(): Int = items.size + 1

    class EmptyViewHolder(root: View) : RecyclerView.ViewHolder(root)
    class ProductViewHolder(root: ProductCellView) : RecyclerView.ViewHolder(root)
    class LoadMoreViewHolder(root: LoadMoreView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ProductViewHolder(ProductCellView(parent.context))
            2 -> LoadMoreViewHolder(LoadMoreView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val item = items[position]

                (holder.itemView as ProductCellView).setData(item)
                holder.itemView.setOnClickListener {
                    // The item is captured at bind time, so the click reports the product this row
                    // showed.
                    onItemClick?.invoke(item.id!!, item.name!!)
                }
            }

            2 -> {
                (holder.itemView as LoadMoreView).setOnClickListener {
                    onLoadMore?.invoke()
                }
            }

            else -> {}
        }
    }
}
