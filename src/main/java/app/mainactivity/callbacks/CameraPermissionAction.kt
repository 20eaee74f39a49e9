/*
 * Opens the QR code screen when camera permission is already held; otherwise asks for it through
 * EasyPermissions, with rationale and button texts from the activity's language words.
 */
package app.mainactivity.callbacks

import android.Manifest
import androidx.activity.l_2
import com.elmerio.controller.activities.mainActivity.MainActivity
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class CameraPermissionAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        l_2.m(activity)
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // Only CAMERA is listed, so this checks that single permission.
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            activity.navigateToQrCode()
        } else {
            val rationalePermissions = permissions.copyOf()
            // Request code 1000 identifies this request when EasyPermissions reports the user's
            // answer back.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(activity, 1000, *rationalePermissions)
                    .setRationale(l_2.t(activity.languageWords.mobileApp.strings, "get_camera_permission"))
                    .setPositiveButtonText(l_2.t(activity.languageWords.common.elements, "ok"))
                    .setNegativeButtonText(l_2.t(activity.languageWords.common.elements, "cancel"))
                    .build()
            )
        }
    }
}
