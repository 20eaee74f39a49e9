/*
 * Image view that stretches its image to its bounds with FIT_XY and loads one variant from an
 * intro item's image list, chosen by layout direction.
 */
package app.intro

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import helpers.isRTL as isRtl
import app.log.toPhoneErrorCode
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.model.IntroModel
import unnamed.loadImage

internal class IntroImageView(context: Context) : ShapeableImageView(context) {

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        layoutParams = FrameLayout.LayoutParams(1.toPhoneErrorCode(), 1.toPhoneErrorCode(), 0)
    }

    internal fun setData(item: ArrayList<IntroModel>) {
        // Right-to-left contexts use the LargeImage variant and all others use MediumImage; if no
        // variant matches, loadImage receives null.
        val image = when {
            context.isRtl() -> item.find { it.type == IntroModel.ImageType.LargeImage }
            else -> item.find { it.type == IntroModel.ImageType.MediumImage }
        }
        loadImage(image?.image)
    }

}
