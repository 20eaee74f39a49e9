package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The dots of the pager indicator, one a slide; the first dot starts active.
 */
class IndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DotViewHolder(view: IndicatorHolder) : RecyclerView.ViewHolder(view)

    val items = arrayListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DotViewHolder(IndicatorHolder(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as IndicatorHolder).setActive(position == 0)
    }

    override fun getItemCount() = items.size
}
