package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay

/**
 * Waits 10 seconds, then checks with no passed id, so only the stored cart decides the request.
 */
suspend fun MainActivity.checkCartStatusAfterDelay() {
    delay(10000L)
    checkCartStatus(null, null)
}
