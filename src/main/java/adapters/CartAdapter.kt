/*
 * Shows a list of cart products, one CartItemView per row, and copies the adapter's five callback
 * properties into each row when it is bound. The callbacks are read at bind time, so they should
 * be set before rows are bound; rows bound earlier keep the callbacks they were given. The list is
 * kept by reference, so the owner must notify the adapter after changing it.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.CartModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import app.cart.view.CartItemView
import functions.UpdateItemCallback
import java.util.ArrayList

class CartAdapter(private val items: ArrayList<CartModel.CartProduct>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onUpdateItem: ((itemId:Long, imageUrl:String, qty:Int, selectedOptions: ArrayList<SelectedOption>) -> Unit)? = null
    var onDeleteItem: ((itemId:Long) -> Unit)? = null
    var onUploadImageClick: (() -> Unit)? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onCartUpdate: ((CartModel.CartProduct) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CartViewHolder(CartItemView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as CartItemView).run {
            // The row takes an UpdateItemCallback rather than the bare lambda, so the lambda is
            // wrapped here; a null lambda stays null.
            onUpdateItem = this@CartAdapter.onUpdateItem?.let { UpdateItemCallback(it) }
            onDeleteItem = this@CartAdapter.onDeleteItem
            onUploadImageClick = this@CartAdapter.onUploadImageClick
            onProductClick = this@CartAdapter.onProductClick
            onCartUpdate = this@CartAdapter.onCartUpdate
            setData(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long {
        // When a product has no id, the position is used instead, so an item at position 4 with a
        // null id gets id 4; RecyclerView uses these ids only when stable ids are turned on.
        return items[position].id ?: position.toLong()
    }
    private class CartViewHolder(itemView: CartItemView) :
        RecyclerView.ViewHolder(itemView)

}
