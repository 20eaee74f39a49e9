@file:JvmName("AppUiUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.widget.ImageView
import com.aynmacom.com.R
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ApplicationVersionSignature

/**
 * Shows the store's own image, cached per installed app version, so an update replaces it.
 */
fun ImageView.loadAppVersionedImage() {
    Glide.with(this)
        .load(R.mipmap.ic_store_logo)
        .signature(ApplicationVersionSignature.obtain(context))
        .into(this)
}
