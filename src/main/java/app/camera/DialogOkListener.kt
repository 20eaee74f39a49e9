package app.camera

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity

/**
 * The permission was denied for good, so OK opens the app's system settings, where it can be
 * granted, and closes the camera screen without an image.
 */
class DialogOkListener(private val activity: CameraActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        activity.startActivity(intent)
        CameraActivity.o(activity, ArrayList())
    }
}
