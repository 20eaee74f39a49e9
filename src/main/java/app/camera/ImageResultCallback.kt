/*
 * Receives a capture outcome: either no images or a list of them.
 */
package app.camera

import com.nguyenhoanglam.imagepicker.model.Image as ImageItem

interface ImageResultCallback {
    fun onNoImages()
    fun onImagesSelected(images: ArrayList<ImageItem>)
}
