package app.camera

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.model.Image as ImageItem

/**
 * Delivers a capture once the media scanner has indexed its file: the indexed uri as the one
 * image, or no images when the scan gave no uri. The capture state is reset either way.
 */
class MediaScanListener(
    private val imageCapture: ImageCapture,
    private val config: ImagePickerConfig,
    private val listener: ImageResultCallback,
    private val context: Context
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri != null) {
            listener.onImagesSelected(arrayListOf(ImageItem(uri, imageCapture.imageName ?: "", 0, config.subDirectory ?: "")))
        } else {
            listener.onNoImages()
        }
        imageCapture.discardImage(context)
    }
}
