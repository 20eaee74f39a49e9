/*
 * Shows picker images in a RecyclerView and marks the selected ones. images holds every shown
 * item, and selectedImages holds the picked ones in pick order, matched by uri. A full bind sets
 * the thumbnail, the GIF badge, the dim overlay and the check icon or number. A bind with a
 * NumberPayload or ClearPayload only switches the selection marks. Taps go to the listener, and
 * the caller changes selectedImages and then notifies with the matching payload.
 */
package imagepicker.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemsCallback
import app.util3.ImageLoader
import com.aynmacom.com.R
import com.nguyenhoanglam.imagepicker.model.Image as ImageItem
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig as PickerConfig

class ImageAdapter(
    context: Context,
    val config: PickerConfig,
    val listener: ItemsCallback
) : BaseInflaterAdapter<RecyclerView.ViewHolder>(context) {

    /**
     * Order matters: the image at index 0 shows "1", index 1 shows "2", and so on.
     */
    val selectedImages = ArrayList<ImageItem>()
    val images = ArrayList<ImageItem>()

    /**
     * Empty marker classes: the payload branch checks only their type.
     */
    class NumberPayload
    class ClearPayload

    class ImageViewHolder2(view: View, showNumber: Boolean, indicatorColor: String) :
        RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image_thumbnail)
        val selectedIcon: ImageView = itemView.findViewById(R.id.image_selected_icon)
        val selectedNumber: TextView = itemView.findViewById(R.id.text_selected_number)
        val gifIndicator: View = itemView.findViewById(R.id.gif_indicator)

        init {
            // mutate() gives this view its own copy of the drawable, so the tint does not spread
            // to other views sharing the same background resource. Only the indicator for the
            // current mode is tinted. The background must be a GradientDrawable, and
            // indicatorColor must be a string that Color.parseColor accepts.
            val circle = (if (showNumber) selectedNumber.background else selectedIcon.background).mutate()
            (circle as GradientDrawable).setColor(Color.parseColor(indicatorColor))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ImageViewHolder2, position)
    }

    fun onBindViewHolder(holder: ImageViewHolder2, position: Int) {
        val image = images[position]
        val selectedIndex = selectedImages.indexOfFirst { it.uri == image.uri }
        // In single mode no selection is ever shown, even if the image is in selectedImages.
        val isSelected = config.isMultipleMode && selectedIndex != -1

        ImageLoader.loader.load(holder.thumbnail, image.uri)
        setOverlay(holder.thumbnail, isSelected)

        // Extension du nom de fichier, vide s'il n'y a pas de point
        val name = image.name
        // "photo.GIF" gives "GIF" and shows the badge, "a.tar.gif" gives "gif", and "photo" gives
        // "" and hides it.
        val extension = if (name.contains(".")) name.substring(name.lastIndexOf(".") + 1, name.length) else ""
        holder.gifIndicator.visibility =
            if (extension.equals("gif", ignoreCase = true)) View.VISIBLE else View.GONE
        holder.selectedIcon.visibility =
            if (isSelected && !config.isShowNumberIndicator) View.VISIBLE else View.GONE
        holder.selectedNumber.visibility =
            if (isSelected && config.isShowNumberIndicator) View.VISIBLE else View.GONE
        if (holder.selectedNumber.visibility == View.VISIBLE) {
            // The number is one-based: an image at selectedIndex 2 shows "3".
            holder.selectedNumber.text = (selectedIndex + 1).toString()
        }

        holder.itemView.setOnClickListener { listener.onItem(image) }
    }

    // Mise à jour partielle selon le payload : sélection ou désélection
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val h = holder as ImageViewHolder2
        when {
            // No payload means a full rebind, which also redoes the thumbnail load.
            payloads.isEmpty() -> onBindViewHolder(h, position)

            // NumberPayload is checked first, so when both payloads are present the item ends up
            // shown as selected.
            payloads.any { it is NumberPayload } -> {
                if (config.isShowNumberIndicator) {
                    // The number is recomputed from the current selectedImages order, so earlier
                    // items that change rank can be refreshed with this payload.
                    val idx = selectedImages.indexOfFirst { it.uri == images[position].uri }
                    h.selectedNumber.text = (idx + 1).toString()
                    h.selectedNumber.visibility = View.VISIBLE
                    h.selectedIcon.visibility = View.GONE
                } else {
                    h.selectedIcon.visibility = View.VISIBLE
                    h.selectedNumber.visibility = View.GONE
                }
                setOverlay(h.thumbnail, true)
            }

            // Only the indicator matching config.isShowNumberIndicator is hidden, since the other one is
            // never shown in that mode.
            payloads.any { it is ClearPayload } -> {
                if (config.isShowNumberIndicator) h.selectedNumber.visibility = View.GONE
                else h.selectedIcon.visibility = View.GONE
                setOverlay(h.thumbnail, false)
            }

            else -> onBindViewHolder(h, position)
        }
    }

    /**
     * A semi-transparent black foreground dims selected thumbnails, and null removes it.
     */
    fun setOverlay(view: View, selected: Boolean) {
        view.foreground = if (selected)
            ColorDrawable(ContextCompat.getColor(context, R.color.imagepicker_black_alpha_30))
        else null
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.imagepicker_item_image, parent, false)
        // The indicator mode and colour are fixed when the holder is created, so changing config
        // afterwards affects only new holders.
        return ImageViewHolder2(view, config.isShowNumberIndicator, config.indicatorColor)
    }
}
