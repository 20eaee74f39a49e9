/*
 * Shows restaurant slider menu entries, one RestaurantSliderMenuView per entry, and passes taps on
 * an entry to onItemClick. Callers fill items themselves, and the adapter only reads it by
 * position.
 */
package app.restaurant2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.restaurant3.RestaurantSliderMenuView
import unnamed.setOnClickAction
import com.elmerio.model.RestaurantSliderMenu

class RestaurantSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here notifies RecyclerView of changes, so whoever edits this list must call a notify
     * method afterwards.
     */
    val items: ArrayList<RestaurantSliderMenu> = arrayListOf()
    var onItemClick: ((RestaurantSliderMenu)->Unit)? = null

    class SliderItemHolder(view: RestaurantSliderMenuView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RestaurantSliderMenuView(parent.context)
        return SliderItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as RestaurantSliderMenuView).setData(item)
        holder.itemView.setOnClickAction {
            // items with id 0 are not clickable; a missing id still is
            if (item.id != 0L)
                onItemClick?.invoke(item)
        }
    }

    override fun getItemCount() = items.count()

    /**
     * A null id falls back to 0L, so it gets the same item id as an entry whose id is 0.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }
}
