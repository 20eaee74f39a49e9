@file:JvmName("ViewExtensions")

package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

fun View.setGone(gone: Boolean) = setViewGone(gone)

/** Shows the store logo turning in place until the image is hidden or emptied again. */
fun ImageView.startLoadingAnimation() {
    loadAppVersionedImage()
    startAnimation(
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
    )
}
