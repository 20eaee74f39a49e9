/*
 * Forwards both outcomes to CameraActivity.o with the held activity; no images is sent as an empty
 * list, so o always receives a list.
 */
package app.camera

import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity
import com.nguyenhoanglam.imagepicker.model.Image as ImageItem

class CameraResultCallback(
    private val activity: CameraActivity
) : ImageResultCallback {

    override fun onNoImages() {
        CameraActivity.o(activity, ArrayList())
    }

    override fun onImagesSelected(images: ArrayList<ImageItem>) {
        CameraActivity.o(activity, images)
    }
}
