/*
 * Feeds a RecyclerView with product images and makes the list scroll endlessly when there are two
 * or more images, by reporting Int.MAX_VALUE items and wrapping each adapter position back onto
 * the image list with a modulo. updateImages loads the list, and each bind wraps the cell's click
 * so the parent callback gets the adapter position along with the image url and type.
 */
package app.listing2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widgets.ImageCellView
import com.elmerio.model.components.ProductDetails

class ImagesAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ImageViewHolder2(view: ImageCellView): RecyclerView.ViewHolder(view)

    private val images = arrayListOf<ProductDetails.Image>()

    // Only replaces the items when the new list is larger
    fun updateImages(images: java.util.ArrayList<ProductDetails.Image>) {
        if(this.images.size < images.size) {
            this.images.clear()
            this.images.addAll(images)
            notifyDataSetChanged()
        }
    }

    var argOnImageClick: ((Int, String, ProductDetails.ImageType) -> Unit)? = null

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        // Wraps the huge adapter position onto a real image, e.g. position 7 with 3 images gives
        // index 1; images is never empty here because the count is 0 when it is.
        val index = position % images.size
        val cell = (holder_.itemView as ImageCellView)
        val image = images[index]

        // The position passed on is the raw adapter position, not the wrapped index, so with 3
        // images it can be 7 rather than 1.
        cell.argOnImageClick = { url, type ->
            argOnImageClick?.invoke(position, url, type)
        }

        cell.data = image
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ImageCellView(context)

        return ImageViewHolder2(view)
    }

    // More than one image scrolls endlessly
    override fun getItemCount() = when(images.size) {
        1 -> 1
        0 -> 0
        else -> Int.MAX_VALUE
    }
}
