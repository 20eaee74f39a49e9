/*
 * Saves notification_status as true only when the response value equals TokenSendResult.Success;
 * any other value, null included, saves false.
 */
package app.mainactivity.callbacks

import api.response.ValueHolder
import app.net.TokenSendResult
import session.getEditor
import com.elmerio.controller.activities.mainActivity.MainActivity

class NotificationStatusHandler(
    private val activity: MainActivity
) : (ValueHolder<*>) -> Unit {
    override fun invoke(response: ValueHolder<*>) {
        getEditor(activity)
            .putBoolean("notification_status", response.value == TokenSendResult.Success)
            .apply()
    }
}
