package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.activities.splashActivity.SplashViewModel

/**
 * Lets the splash move on once its animation has played to the end.
 */
internal class SplashAnimatorListener(
    private val activity: SplashActivity,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (activity.getViewModel() as SplashViewModel).animationPending = true
        activity.navigateToNextScreen()
    }
}
