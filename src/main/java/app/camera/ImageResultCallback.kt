package app.camera

import picker.ImageItem

/**
 * onNoImages covers a missing capture, a failed MediaStore insert and any exception while saving.
 */
interface ImageResultCallback {
    fun onNoImages()
    fun onImagesSelected(images: ArrayList<ImageItem>)
}
