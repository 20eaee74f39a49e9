/*
 * Sends the given notification ids to the data service as seen and waits for the request, ignoring
 * its result.
 */
package app.notifications

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import app.util.AppUtils

suspend fun NotificationsViewModel.markNotificationSeenAsync(notificationIds: String) {
    repository.sendRequestAsync(AppUtils.provideDataService().postNotificationSeen(notificationIds)).await()
}
