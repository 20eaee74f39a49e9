/*
 * Maps PermissionRequester outcomes to CameraActivity actions: a rationale or a plain request both
 * re-request the same permissions with code 1001, a grant calls the activity's p, and permanent
 * denial shows a dialog with cancel and OK buttons.
 */
package app.camera

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import com.appsflyer.R
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity
import app.util3.PermissionRequester

class PermissionDialogCallback(
    private val activity: CameraActivity,
    private val permissions: Array<String>
) : PermissionRequester.PermissionCallback {

    override fun showRationale() {
        activity.requestPermissions(permissions, 1001)
    }

    override fun onGranted() {
        activity.p()
    }

    override fun requestPermission() {
        activity.requestPermissions(permissions, 1001)
    }

    override fun onPermanentlyDenied() {
        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_Dialog)
        )
            .setMessage(com.aynmacom.com.R.string.imagepicker_msg_no_external_storage_permission)
            .setNegativeButton(
                com.aynmacom.com.R.string.imagepicker_action_cancel,
                DialogCancelListener(activity)
            )
            .setPositiveButton(
                com.aynmacom.com.R.string.imagepicker_action_ok,
                DialogOkListener(activity)
            )
            .create()
        // The dialog is stored in the activity's f before it is shown, so the activity keeps a
        // reference to it.
        activity.f = dialog
        dialog.show()
    }
}
