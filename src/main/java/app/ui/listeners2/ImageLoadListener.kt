/*
 * Sets an ImageView's image from a load result. On failure it shows the placeholder centered
 * inside. On success it picks the scale type from the global product cell style before setting the
 * drawable. Both callbacks return true.
 */
package app.ui.listeners2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.aynmacom.com.R
import com.bumptech.glide.load.engine.GlideException
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder
import imageload.ImageLoadCallback

class ImageLoadListener(val imageView: ImageView) :
    ImageLoadCallback<Drawable> {

    override fun onLoadFailed(e: GlideException?): Boolean {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.placeholder)
        return true
    }

    override fun onResourceReady(resource: Drawable?): Boolean {
        imageView.scaleType =
            when (AppSettingsHolder.getInstance().productCellStyleStyle.imageType) {
                // The full image type fills the view with CENTER_CROP and crops what overflows.
                // Every other type uses FIT_CENTER to show the whole image.
                ComponentsStyle.ProductCellImageType.full -> ImageView.ScaleType.CENTER_CROP
                else -> ImageView.ScaleType.FIT_CENTER
            }
        imageView.setImageDrawable(resource)
        return true
    }
}
