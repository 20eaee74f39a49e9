package app.splash

import app.prefs.AppDataCache
import session.clearUserData
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * Drops the stored token, resets the app data and continues past the splash screen.
 */
internal class SplashTokenResetLambda(
    private val activity: SplashActivity,
) : Function1<Int, Unit> {
    /**
     * period is never read. The token and session are cleared and the app data reloaded before
     * navigation runs.
     */
    override fun invoke(period: Int) {
        AppSettingsHolder.getInstance().token = null
        activity.clearUserData()
        AppDataCache.instance.reload(activity, false)
        activity.navigateToNextScreen()
    }
}
