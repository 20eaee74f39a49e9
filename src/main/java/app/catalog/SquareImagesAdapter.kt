/*
 * Grid adapter for the square-images component. Each PhotoItem in items becomes a
 * SquareImagesView, and a tap calls onPhotoClick with that item's position. HomePageAdapter sets
 * the design fields before it refills items.
 */
package app.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cells.SquareImagesView
import com.elmerio.model.components.Settings
import unnamed.setOnClickAction

class SquareImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Settings.PhotoItem>()
    var onPhotoClick: ((Int) -> Unit)? = null

    var squareDesign: Settings.SquareImagesDesign? = Settings.SquareImagesDesign.title_up
    var imageDimension: Settings.ImageDimensionDesign? = Settings.ImageDimensionDesign.horizontal
    var imageCount: Settings.CountSquareImagesDesign? = Settings.CountSquareImagesDesign.double

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * imageDimension and imageCount are passed only here, so a cell keeps the values it had when
     * it was created, even after it is recycled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SquareImageHolder(
            SquareImagesView(
                parent.context,
                imageDimension,
                imageCount
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SquareImageHolder).view.apply {
            // PhotoClickAction captures the position at bind time. onPhotoClick therefore gets the
            // index the cell had in items when it was last bound.
            setOnClickAction(PhotoClickAction(this@SquareImagesAdapter, position))
            bindItem(items[position], squareDesign)
        }
    }

    class SquareImageHolder(val view: SquareImagesView) : RecyclerView.ViewHolder(view)

}
