/*
 * Builds a full-width, wrap-height section with a list of square images from one
 * SquareImagesAdapter that uses stable ids, placed under a divider tinted by getJokerOrAppColor.
 * ImageSliderClickHandler reads argOnImageSliderClick when an image is tapped and passes it the
 * position, so the callback can be set or replaced at any time after construction.
 */
package app.home.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ListSectionBinding
import app.catalog.SquareImagesAdapter
import app.decor.InsetsItemDecoration
import app.layout.LayoutSize
import unnamed.dpToPx
import unnamed.getJokerOrAppColor

class ImageSliderView(context: Context) : ConstraintLayout(context) {

    internal var argOnImageSliderClick: ((Int) -> Unit)? = null

    internal val imagesAdapter: SquareImagesAdapter = SquareImagesAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Inflated without attaching to this view, and the init block adds its root. That works only
     * because this initializer comes before the init block.
     */
    val binding: ListSectionBinding = ListSectionBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.MATCH.value, LayoutSize.WRAP.value)
        addView(binding.root)
        val space = dpToPx(8f)
        binding.divider.setBackgroundColor(getJokerOrAppColor())
        binding.list.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            adapter = imagesAdapter
            val halfSpace = dpToPx(4f)
            addItemDecoration(
                InsetsItemDecoration(
                    intArrayOf(
                        halfSpace, halfSpace, space, space
                    )
                )
            )
        }
        // The 8 dp top padding reuses the larger of the two inset values given to the list.
        setPadding(0,space, 0, 0)
    }

}
