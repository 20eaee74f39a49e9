/*
 * Suspends 250 ms without blocking the thread, then opens the QR screen.
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay

suspend fun MainActivity.navigateToQrCodeAfterPermissions() {
    delay(250L)
    navigateToQrCode()
}
