/*
 * Adapts the activity's navigateToNextScreen into a no-argument callback that does nothing else.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashActivity

internal class SplashFinishLambda(
    private val activity: SplashActivity,
) : Function0<Unit> {
    override fun invoke() { activity.navigateToNextScreen() }
}
