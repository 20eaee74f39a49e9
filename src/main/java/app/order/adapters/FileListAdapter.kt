package app.order.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.views.AttachmentView
import com.elmerio.model.components.order.ProductItem

/**
 * The files attached to an ordered product. It shows the list it was given, so the owner adds to
 * that list and notifies.
 */
class FileListAdapter(
    private val files: ArrayList<ProductItem.Files>
) : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(AttachmentView(parent.context))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.view.setData(files[position])
    }

    override fun getItemCount(): Int = files.size

    class FileViewHolder(val view: AttachmentView) : RecyclerView.ViewHolder(view)
}
