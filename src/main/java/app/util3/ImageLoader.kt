package app.util3

import a7.h_2
import a7.j_2
import android.net.Uri
import android.widget.ImageView
import c7.d_2
import com.aynmacom.com.R
import com.bumptech.glide.Glide
import j7.g_2
import l7.a_2

object ImageLoader {

    /**
     * Built once, when the object is first used, and shared by every load, so changing it affects
     * every image.
     */
    private val options = g_2()
        .k(R.drawable.imagepicker_image_placeholder)
        .f(R.drawable.imagepicker_image_error)
        .r(j_2.c, h_2())

    class UriLoader {
        fun load(imageView: ImageView, uri: Uri) {
            // A new request per call, tied to the view's context.
            Glide.with(imageView.context)
                .load(uri)
                .apply(options)
                // 300 ms cross-fade
                .transition(d_2().also { it.d = a_2(300) })
                .into(imageView)
        }
    }

    val loader = UriLoader()
}
