/*
 * Adapts the activity's navigateToNextScreen into a no-argument callback that does nothing else.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashActivity

internal class SplashProceedLambda(
    private val activity: SplashActivity,
) : Function0<Unit> {
    override fun invoke() { activity.navigateToNextScreen() }
}
