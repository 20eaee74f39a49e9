/*
 * Grows a view's height linearly from zero toward targetHeight.
 */
package app.category.view

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(val view: View, val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // With targetHeight 400 at time 0.25, the height is 100. The final frame switches to
        // WRAP_CONTENT so later content changes can resize the list.
        view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else
          (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }


    override fun willChangeBounds(): Boolean {
        return true
    }
}
