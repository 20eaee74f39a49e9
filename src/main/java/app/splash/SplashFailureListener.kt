package app.splash

import com.airbnb.lottie.LottieListener
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.activities.splashActivity.SplashViewModel

/**
 * A splash animation that fails to load no longer holds navigation back.
 */
internal class SplashFailureListener(
    private val activity: SplashActivity,
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        (activity.getViewModel() as SplashViewModel).animationPending = true
        activity.navigateToNextScreen()
    }
}
