/*
 * On true, loads user data; on false, nulls the AppSettingsHolder token, clears user data and
 * reloads AppDataCache, in that order.
 */
package app.mainactivity.callbacks

import app.prefs.AppDataCache
import session.clearUserData
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.singleton.AppSettingsHolder

class TokenResultHandler(
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(hasToken: Boolean) {
        if (hasToken) {
            // loadUserData rechecks getToken and skips the profile request when it is null or
            // empty.
            activity.loadUserData()
        } else {
            AppSettingsHolder.getInstance().token = null
            activity.clearUserData()
            AppDataCache.instance.reload(activity, false)
        }
    }
}
