package app.camera

import android.content.DialogInterface
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity

/**
 * Cancelling the permission dialog closes the camera screen without an image.
 */
class DialogCancelListener(private val activity: CameraActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        CameraActivity.o(activity, ArrayList())
    }
}
