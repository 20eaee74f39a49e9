/*
 * Shows the images list as GiftImageView tiles and keeps a single-selection highlight. A tap
 * strokes the tapped tile, clears the previously stroked one, stores its position and passes that
 * position to positionClickListener. Tiles are recycled, so binding works the stroke out again
 * from the stored position rather than trusting the view's last state.
 */
package giftsend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.ImageModel

class GiftImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images: ArrayList<ImageModel> = ArrayList()

    var positionClickListener: ((position: Int) -> Unit)? = null

    var selectedView: GiftImageView? = null

    /**
     * NO_POSITION means no tile is selected until the first tap.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {

        return images.size

    }

    override fun getItemId(position: Int): Long {

        return position.toLong()

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ImageViewHolder2(GiftImageView(parent.context))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val view = holder.itemView as GiftImageView

        view.onUploadImageClick = {

            view.updateStroke(true)

            // Only one image keeps the selection stroke at a time
            if (view != selectedView) {

                selectedView?.updateStroke(false)

                selectedView = view

            }

            selectedPosition = position

            positionClickListener?.invoke(position)

        }

        view.setData(images[position])

        // For example, after a tap on position 3, a view rebound to position 3 gets the stroke and
        // becomes selectedView, while a view rebound to any other position loses it.
        val isSelected = position == selectedPosition
        view.updateStroke(isSelected)
        if (isSelected) selectedView = view

    }

    class ImageViewHolder2(v: GiftImageView) : RecyclerView.ViewHolder(v)

}
