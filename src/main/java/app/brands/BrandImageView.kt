package app.brands

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.fragment.app.b1_2
import base.BaseView
import com.elmerio.model.components.Brand
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.loadImage
import app.extensions.AppHelpers

class BrandImageView(context: Context) : BaseView<Unit>(context, null) {

    val imageView = ImageView(context).apply {
        // adjustViewBounds keeps the logo's aspect ratio within the fixed 80dp height.
        adjustViewBounds = true
        val p = dpToPx(5f)
        setPadding(p, p, p, p)
        layoutParams =
            AppHelpers.frameLayoutParams(width = 1, heightFallback = dpToPx(80f))
    }

    init {
        addView(imageView)
        background = b1_2.d(0, 0, Color.WHITE, dpToPxFloat(8f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        layoutParams = AppHelpers.frameLayoutParams(1, 2)
    }

    /**
     * Sets a brand to be displayed.
     * @param brand The brand object to be displayed.
     */
    internal fun setData(brand: Brand) {
        // A null logo clears the image (and cancels an earlier load), so a reused cell does not keep its earlier logo.
        imageView.loadImage(brand.logo)
    }
}
