package app.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cells.PhotosSliderView
import unnamed.setOnClickAction
import com.elmerio.model.components.Settings.ImageDimensionDesign
import com.elmerio.model.components.Settings.PhotoItem
import com.elmerio.model.components.Settings.PhotosSliderDesign

class PhotoSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos: ArrayList<PhotoItem> = arrayListOf()
    internal var sliderDesign = PhotosSliderDesign.sides
    internal var imageDesign = ImageDimensionDesign.vertical

    var onPhotoClick: ((position:Int) -> Unit)? = null

    /**
     * The number of photos, not the endless item count.
     */
    val photoCount: Int
        get() = photos.size

    fun setPhotos(theItems: ArrayList<PhotoItem>, sliderDesign: PhotosSliderDesign?, imageDesign: ImageDimensionDesign?) {
        this.sliderDesign = sliderDesign ?: PhotosSliderDesign.sides
        this.imageDesign = imageDesign ?: ImageDimensionDesign.vertical
        this.photos.clear()
        this.photos.addAll(theItems)
        notifyDataSetChanged()
    }

    /**
     * RecyclerView assigned position to the holder
     *
     * @param holder RecyclerView.ViewHolder holding the data
     * @param position the position of the inflated view in the list
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // the list repeats endlessly, so map the position back onto the photos
        val realPos = position % photos.count()
        val itemView = holder.itemView as PhotosSliderView
        itemView.setOnClickAction {
            // The callback gets the photo index (realPos), not the adapter position; with 3
            // photos, position 7 reports 7 % 3 = 1.
            onPhotoClick?.invoke(realPos)
        }
        val it = photos[realPos]
        itemView.setData(it)
    }

    internal fun getPhotoCount() = photos.count()

    /**
     * One photo gives a single item that does not scroll; none gives 0, so onBindViewHolder never
     * divides by zero; two or more give Integer.MAX_VALUE so the slider seems endless.
     */
    override fun getItemCount() = if (photos.count() == 1) 1 else if (photos.isEmpty()) 0 else Integer.MAX_VALUE

    /**
     * called when a new holder is needed
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // The designs are read only here, so holders created before a later setPhotos keep their
       // earlier designs.
       return PhotoSliderHolder(PhotosSliderView(parent.context, this.sliderDesign, this.imageDesign))
    }

    class PhotoSliderHolder(view: PhotosSliderView) : RecyclerView.ViewHolder(view)
}
