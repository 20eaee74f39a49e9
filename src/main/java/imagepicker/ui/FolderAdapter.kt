/*
 * Lists image folders in a RecyclerView. Each row shows the folder's first image as a thumbnail,
 * its name and its image count. Callers fill the public folders list and notify the adapter
 * themselves. A tap on a row passes that folder to the listener.
 */
package imagepicker.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.SingleResultCallback
import app.util3.ImageLoader
import com.aynmacom.com.R
import com.nguyenhoanglam.imagepicker.model.Folder as ImageFolder

class FolderAdapter(
    context: Context,
    val listener: SingleResultCallback
) : BaseInflaterAdapter<RecyclerView.ViewHolder>(context) {

    /**
     * Read directly by position in onBindViewHolder, so its contents must match what the adapter
     * was last notified about.
     */
    val folders = ArrayList<ImageFolder>()

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image_folder_thumbnail)
        val folderName: TextView = itemView.findViewById(R.id.text_folder_name)
        val photoCount: TextView = itemView.findViewById(R.id.text_photo_count)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        val folderHolder = holder as FolderViewHolder
        val folder = folders[position]
        val imageCount = folder.images.size
        // Every folder must hold at least one image: the first one is the cover, and an empty
        // images list throws here.
        val coverImage = folder.images[0]

        ImageLoader.loader.load(folderHolder.thumbnail, coverImage.uri)
        folderHolder.folderName.text = folder.name
        folderHolder.photoCount.text = imageCount.toString()

        // The listener is set again on each bind, so a recycled row reports the folder it now
        // shows.
        folderHolder.itemView.setOnClickListener { listener.onResult(folder) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.imagepicker_item_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun getItemCount() = folders.size
}
