package app.mainactivity.callbacks

import android.Manifest
import androidx.activity.l_2
import app.permissionhelpers.PermissionDialogBuilder
import app.permissions.PermissionRationale
import com.elmerio.controller.activities.mainActivity.MainActivity
import pub.devrel.easypermissions.EasyPermissions

class CameraPermissionAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        l_2.m(activity)
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // With camera access already granted it navigates at once. Otherwise it asks through a
        // rationale dialog.
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            activity.navigateToQrCode()
        } else {
            // A copy is passed so the rationale never shares the array checked above.
            val rationalePermissions = permissions.copyOf()
            EasyPermissions.requestPermissions(
                PermissionRationale(
                    PermissionDialogBuilder(activity),
                    rationalePermissions,
                    1000,
                    l_2.t(activity.languageWords.mobileApp.strings, "get_camera_permission"),
                    l_2.t(activity.languageWords.common.elements, "ok"),
                    l_2.t(activity.languageWords.common.elements, "cancel")
                )
            )
        }
    }
}
