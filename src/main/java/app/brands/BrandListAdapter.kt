/*
 * Fills a RecyclerView from the public items list with BrandListItemView rows and reports a tap on
 * a row through the optional onItemClick callback.
 */
package app.brands

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand

class BrandListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Brand>()
    var onItemClick: ((Brand) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Id is the hash of the brand id; brands with a null id all share id 0.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandListViewHolder(
            BrandListItemView(
                parent.context
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // The cast relies on onCreateViewHolder only making BrandListItemView holders.
        val itemView = holder.itemView as BrandListItemView
        itemView.setOnClickListener {
            onItemClick?.invoke(
                model
            )
        }
        itemView.setData(model)
    }

    class BrandListViewHolder(view: BrandListItemView) :
        RecyclerView.ViewHolder(view)
}
