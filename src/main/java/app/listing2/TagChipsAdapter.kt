/*
 * Binds a given list of tags to TagCellView chips. Each bind sets the chip's tag and replaces its
 * click listener with an ItemClickListener built from the adapter, the position and 1.
 */
package app.listing2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widgets.TagCellView
import branch.adapters.ItemClickListener
import com.elmerio.model.components.Tag
import java.util.ArrayList

class TagChipsAdapter(val tags: ArrayList<Tag>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TagViewHolder(view: TagCellView): RecyclerView.ViewHolder(view)

    var argOnTagClick: ((Tag) -> Unit)? = null

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder = holder_.itemView as TagCellView

        holder.data = tags[position]

        holder.setOnClickListener(ItemClickListener(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TagCellView(context)

        return TagViewHolder(view)
    }

    override fun getItemCount() = tags.size

    /**
     * Every tag with a null id falls back to 0, so all such tags get the same item id.
     */
    override fun getItemId(position: Int) = (tags[position].id ?: 0).hashCode().toLong()
}
