/*
 * Each page is built in code as an ImageView that fills its parent, with no layout file and no
 * holder subclass.
 */
package imageslider

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.loadImage

/** The full-screen image slider: one page per image URL in [items], the whole image shown. */
class ImageSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var items: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // An anonymous holder is enough because binding reads the ImageView straight from
        // itemView.
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).loadImage(items[position], null, 1)
    }

    override fun getItemCount() = items.size
}
