package extensions

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts the immediate update flow when the store offers a newer version that may be installed
 * that way. Otherwise nothing happens and the app goes on.
 */
class UpdateInfoListener(
    private val inAppUpdate: InAppUpdate,
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateInfoTask: Task<AppUpdateInfo>
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfoTask.isSuccessful &&
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                inAppUpdate.activity,
                InAppUpdate.UPDATE_REQUEST_CODE
            )
        }
    }
}
