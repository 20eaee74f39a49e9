/*
 * On each animator frame, sets the view's layout height to the animated value, which must be an
 * Int, then requests a new layout.
 */
package app.ui.listeners2

import android.animation.ValueAnimator
import android.view.View

class HeightAnimatorListener(val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.requestLayout()
    }
}
