/*
 * Waits 500 ms, then posts the intent's "notification" extra as a NotificationAlert on the default
 * EventBus; a missing extra posts nothing.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.NotificationAlert
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun MainActivity.handleNotificationClicked() {
    delay(500)
    val alert = intent.getSerializableExtra("notification") as NotificationAlert?
    alert?.let { EventBus.getDefault().post(it) }
}
