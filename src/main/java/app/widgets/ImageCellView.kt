package app.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductDetails
import unnamed.loadImage

/**
 * One page of the product image slider. A tap reports the image's url, or for a video its video
 * url, together with the image type.
 */
class ImageCellView(context: Context) : AppCompatImageView(context) {

    var argOnImageClick: ((String, ProductDetails.ImageType) -> Unit)? = null

    var data: ProductDetails.Image? = null
        set(value) {
            field = value
            loadImage(value?.url)
        }

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setOnClickListener {
            data?.let { image ->
                val type = image.type ?: ProductDetails.ImageType.image
                val url = if (type == ProductDetails.ImageType.video) image.videoUrl else image.url
                argOnImageClick?.invoke(url ?: "", type)
            }
        }
    }
}
