/*
 * Shows one settings image in a rounded ShapeableImageView inside a padded frame, and hides itself
 * when there is no image to show. The image view's corners, scaling and layout params are set once
 * in init, and setData only loads the image or hides the frame.
 */
package app.home.widgets

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.material.imageview.ShapeableImageView
import app.extensions.AppHelpers.Companion.frameLayoutParams
import app.size.ViewSize as LM
import com.elmerio.model.components.Settings
import unnamed.dpToPxFloat
import unnamed.loadImage
import unnamed.setViewGone
import unnamed.applyShapeCornerRadii

internal class SettingsImageView(context: Context) : FrameLayout(context) {
    val dim8 = dpToPxFloat(8f)
    private val imageView: ShapeableImageView

    init {
        imageView = ShapeableImageView(context).apply {
            applyShapeCornerRadii(topLeft = dim8, topRight = dim8, bottomLeft = dim8, bottomRight = dim8)
            scaleType = ImageView.ScaleType.FIT_XY
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            // The first of the pair is the screen height in pixels, and dividing it by 2.25 gives
            // the fallback height, e.g. 1800 px gives 800 px.
            val height = Pair(displayMetrics.heightPixels, displayMetrics.widthPixels).first
            layoutParams = frameLayoutParams(LM.MATCH_PARENT.code, heightFallback = height.div(2.25).toInt())
        }
        addView(imageView)
        // 8 dp padding on the left, top and right, and none at the bottom.
        dim8.toInt().let { setPadding(it, it, it, 0) }
        layoutParams = frameLayoutParams(LM.MATCH_PARENT.code, LM.WRAP_CONTENT.code)
    }

    internal fun setData(data: Settings?) {
        data?.image?.let { imageView.loadImage(it) } ?: setViewGone()
    }
}
