/*
 * Handles a login result as a plain function. On success it stores the token in the
 * AppSettingsHolder singleton and in preferences with the current time, posts it as a sticky
 * NotificationToken event, then calls onSuccess. Any other status passes its code to onError.
 */
package app.analytics2

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import api.login.LoginResult
import api.response.ResponseCode
import session.getEditor as getPreferencesEditor
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder

class TokenResultHandler(
    private val activity: Activity,
    private val onSuccess: () -> Unit,
    private val onError: (Int) -> Unit
) : (LoginResult) -> Unit {

    override fun invoke(result: LoginResult) {
        when (result.status) {
            ResponseCode.Success -> {
                // A successful result must carry a token; a null one throws here before anything
                // is stored.
                val token = result.token!!
                AppSettingsHolder.getInstance().token = token
                getPreferencesEditor(activity).putString("token", token)
                    .putLong("token_time", System.currentTimeMillis()).apply()
                EventBus.getDefault().postSticky(NotificationToken(token))
                onSuccess.invoke()
            }
            else -> {
                // A null status also reaches this branch, where the !! throws.
                onError.invoke(result.status!!.code)
            }
        }
    }
}
