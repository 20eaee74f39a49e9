/*
 * Shrinks a view's height linearly from initialHeight to zero as the animation runs, then sets it
 * GONE on the last frame.
 */
package app.category.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(val view: View,val initialHeight: Int) : Animation() {

    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With initialHeight 300 at interpolatedTime 0.5, the height becomes 300 - 150 = 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    /**
     * True tells the framework that this animation changes the view's layout bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
