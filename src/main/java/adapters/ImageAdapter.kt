/*
 * Shows a row of image tiles. A tile with a url loads that image, and a tile without one shows the
 * add-image layout and acts as an upload button. setImages replaces the whole list and redraws
 * every tile. Given an empty list, it inserts one blank ImageModel, so after any setImages call
 * there is at least one tile. Before the first call the count is zero. The upload and remove
 * callbacks are copied into each tile at bind time.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.ImageModel
import views.ImageItemView
import unnamed.loadImage
import unnamed.setViewGone

//TODO HANDEL REMOVE IMAGE
class ImageAdapter(private val editable: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val images = ArrayList<ImageModel>()
    var onUploadImageClick: (() -> Unit)? = null
    var onRemoveImageClick: (() -> Unit)? = null

    fun setImages(newList: ArrayList<ImageModel>) {
        images.clear()
        images.addAll(newList)
        // A blank model has no url, so it binds as the upload tile and lets the user add the first
        // image.
        if (images.isEmpty()) images.add(ImageModel())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ImageViewHolder(ImageItemView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageItemView).run {
            onUploadImageClick = this@ImageAdapter.onUploadImageClick
            onRemoveImageClick = this@ImageAdapter.onRemoveImageClick
            val item = images[position]
            // Views are recycled, so each branch resets the add layout, the image and the tile
            // click listener. Otherwise a reused tile could keep the state of the item it showed
            // before.
            if (item.url != null) {
                binding.addImageLayout.setViewGone(true)
                if (editable) {
                    binding.ivRemoveImage.setViewGone(false)
                }
                binding.ivAttachment.loadImage(item.url)
                setOnClickListener(null)
            } else {
                binding.ivAttachment.setImageDrawable(null)
                binding.addImageLayout.setViewGone(false)
                if (editable) {
                    binding.ivRemoveImage.setViewGone(true)
                }
                setOnClickListener { onUploadImageClick?.invoke() }
            }
            binding.ivRemoveImage.setOnClickListener {
                onRemoveImageClick?.invoke()
            }
        }
    }

    override fun getItemCount(): Int = images.size
    /**
     * Ids follow the position, so an image's id changes when the images before it change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    private class ImageViewHolder(itemView: ImageItemView) :
        RecyclerView.ViewHolder(itemView)
}
