/*
 * Backs a RecyclerView with the public items list, one BrandImageView per holder, passing cell
 * taps to the optional onItemClick callback.
 */
package app.brands

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand

class BrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Brand>()
    var onItemClick: ((Brand) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The id is the brand id's hash widened to Long; a null id gives 0.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandViewHolder(BrandImageView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        val itemView = holder.itemView as BrandImageView
        // Set on every bind, so a recycled view reports its current brand.
        itemView.setOnClickListener { onItemClick?.invoke(model) }
        itemView.setData(model)
    }

    class BrandViewHolder(view: BrandImageView) : RecyclerView.ViewHolder(view)
}
