package app.catalog

import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCell
import unnamed.setOnClickAction
import com.elmerio.model.components.Product

class AnimatedProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AnimatedProductHolder(view: ProductCell) : RecyclerView.ViewHolder(view)

    var onProductClick : ((Product)->Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    //Animation Handlers
    private val handler = Handler()
    internal val products = arrayListOf<Product>()

    /**
     * addProductsAnimated
     * we will remove all current items & animate to add new items
     *
     * @param newList       new list of datta items
     */
    fun addProductsAnimated(newList: ArrayList<Product>) {
        // A chain still adding the previous list stops here, and the removed rows are announced.
        handler.removeCallbacksAndMessages(null)
        this.products.clear()
        notifyDataSetChanged()
        // data is newList itself, not a copy: the runnable empties the caller's list as it goes.
        val data: ArrayList<Product> = newList
        val addItemRunnable = object : Runnable {
            override fun run() {
                // Also, we have to ensure is empty that all data is processed.
                if (data.isEmpty()) {
                    // An empty data ends the chain; nothing further is posted.
                    handler.removeCallbacks(this)
                    return
                }

                // remove the first item off the list to work
                val dataItem: Product = data.removeAt(0)

                this@AnimatedProductAdapter.products.add(dataItem)
                // Each product is appended at the end, in the order of newList, so every insert
                // animates at the bottom.
                this@AnimatedProductAdapter.notifyItemInserted(this@AnimatedProductAdapter.products.size - 1)

                // set the timer to the alarm in order to repeat the same process.
                handler.postDelayed(this, 200)
            }
        }

        // The first product appears after 500 ms and each next one 200 ms later: three products
        // show at 500, 700 and 900 ms, and the run at 1100 ms finds data empty.
        handler.postDelayed(addItemRunnable, 500)
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * We will return the AnimatedProductHolder with a ProductCell
     * @param parent         The ViewGroup into which the new View will be added
     * @param viewType       The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder  = AnimatedProductHolder(ProductCell(parent.context, true))
        return viewHolder

    }

    /**
     * called when RecyclerView displays the item at the given position
     *
     * @param holder         the holder holds the view associated with it
     * @param position       position of the item in the dataset
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        val itemView = (holder as AnimatedProductHolder).itemView as ProductCell
        itemView.argOnAddToCartClick = onAddToCartClick
        itemView.argOnBtnLikeClick = onLikeClick
        itemView.argOnNotifyMeClick = onNotifyMeClick
        itemView.setData(product)

        itemView.setOnClickAction {
            onProductClick?.invoke(product)
        }
    }

    override fun getItemCount() = products.size
    override fun getItemId(position: Int): Long {
        return products[position].id?.hashCode()?.toLong() ?: 0L
    }
}
