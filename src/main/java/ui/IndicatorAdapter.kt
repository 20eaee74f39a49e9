package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The dots of PagerIndicator, one per slide index in [items]; the first starts active. */
class IndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(IndicatorHolder(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as IndicatorHolder).setActive(position == 0)
    }

    override fun getItemCount() = items.size
}
