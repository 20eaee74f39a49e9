package app.mainactivity.callbacks

import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 10 seconds, then checks with no passed id, so only the stored cart decides the request.
 */
suspend fun MainActivity.checkCartStatusAfterDelay() {
    delay(10000L)
    checkCartStatus(null, null)
}

/**
 * Starts the delayed check in the activity's lifecycle scope, so it stops with the activity.
 */
fun MainActivity.launchDelayedCartStatusCheck() {
    lifecycleScope.launch { checkCartStatusAfterDelay() }
}
