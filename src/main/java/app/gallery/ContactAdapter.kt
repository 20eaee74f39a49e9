/*
 * Binds a list of SettingAbout entries to ContactCell rows. Callers fill items directly and must
 * notify the adapter themselves. Each bind attaches a new ImageClickListener that holds the
 * adapter and the row position.
 */
package app.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.SettingAbout

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SettingAbout>()
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ContactCell(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as ContactCell
        val contact = items[position]
        view.setData(contact)
        view.setOnClickListener(ImageClickListener(this, position))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids are the hash of each entry's id, and every entry with a null id maps to 0.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0L

    class ViewHolder(view: ContactCell) : RecyclerView.ViewHolder(view)
}
