/*
 * Chains a second animation: when the watched animation ends, the view starts the end_on_click
 * animation, which is loaded anew each time. Start and repeat events are ignored.
 */
package app.ui.listeners2

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.aynmacom.com.R

class ClickAnimationListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.startAnimation(
            AnimationUtils.loadAnimation(view.context, R.anim.end_on_click)
        )

    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
