/*
 * Binds a given list of tags to TagCellView chips. Each bind sets the chip's tag and attaches a
 * TagClickListener made from this adapter and the bound position.
 */
package app.listing2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widgets.TagCellView
import com.elmerio.model.components.Tag

class TagsAdapter(val tags: java.util.ArrayList<Tag>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TagViewHolder(val view: TagCellView): RecyclerView.ViewHolder(view)

    var argOnTagClick: ((Tag) -> Unit)? = null

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder = holder_.itemView as TagCellView
        val data = tags[position]

        holder.data = data
        // A new listener is created on each bind so a recycled chip reports its current position,
        // not the one it was first bound at.
        holder.setOnClickListener(TagClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TagCellView(context)

        return TagViewHolder(view)
    }

    override fun getItemCount() = tags.size

    /**
     * A null id falls back to the position, so a tag without an id at position 4 gets item id 4.
     */
    override fun getItemId(position: Int) = (tags[position].id ?: position).hashCode().toLong()
}
