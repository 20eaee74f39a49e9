/*
 * Supplies a RecyclerView with one NotificationCell per entry in the mutable items list and
 * forwards cell taps to an optional click callback.
 */
package app.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.Notification

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Notification>()
    var onItemClickListener: ((Notification) -> Unit)? = null

    class NotificationViewHolder(cell: NotificationCell) : RecyclerView.ViewHolder(cell)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = NotificationCell(parent.context)
        return NotificationViewHolder(cell)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationCell = holder.itemView as NotificationCell
        notificationCell.setData(items[position])
        // items[position] is read when the tap happens, not at bind time, so the callback gets
        // whatever entry sits at that index at that moment.
        notificationCell.setOnClickListener { onItemClickListener?.invoke(items[position]) }

    }

    override fun getItemId(position: Int): Long {
        // The id's hash is used, and a null id gives 0; these ids only take effect if stable ids
        // are turned on for the adapter.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }
}
