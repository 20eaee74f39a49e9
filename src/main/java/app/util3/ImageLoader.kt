/*
 * Loads a Uri into an ImageView with Glide, using one shared set of request options: placeholder,
 * error drawable and center crop.
 */
package app.util3

import android.net.Uri
import android.widget.ImageView
import com.aynmacom.com.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

object ImageLoader {

    /**
     * Built once when the object is first used and applied to every load.
     */
    private val options = RequestOptions()
        .placeholder(R.drawable.imagepicker_image_placeholder)
        .error(R.drawable.imagepicker_image_error)
        .centerCrop()

    class UriLoader {
        fun load(imageView: ImageView, uri: Uri) {
            Glide.with(imageView.context)
                .load(uri)
                .apply(options)
                // 300 ms cross-fade
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView)
        }
    }

    /**
     * The single shared UriLoader; it keeps no state of its own, so callers can share it freely.
     */
    val loader = UriLoader()
}
