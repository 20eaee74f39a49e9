package productimages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductDetails

/**
 * One cell of the product image gallery. A tap on a video cell hands the video url and the
 * image type to onVideoClick.
 */
class ProductImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var onVideoClick: ((videoUrl: String, type: ProductDetails.ImageType) -> Unit)? = null

    companion object {
        const val VIEW_TYPE = 1
    }
}
