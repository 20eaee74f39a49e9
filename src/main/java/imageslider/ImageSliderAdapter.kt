package imageslider

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.loadImage

/**
 * Full-screen pages of the zoomed image slider, one image url a page. Fill items and notify the
 * adapter yourself.
 */
class ImageSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ImageViewHolder(view: ImageView) : RecyclerView.ViewHolder(view)

    var items: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = AppCompatImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).loadImage(items[position], null, 1)
    }

    override fun getItemCount() = items.size
}
