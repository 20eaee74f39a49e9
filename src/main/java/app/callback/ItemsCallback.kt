/*
 * Callback contract that delivers either a nullable list of image-picker images or one nullable
 * image.
 */
package app.callback

import com.nguyenhoanglam.imagepicker.model.Image as ImageItem

interface ItemsCallback {

    fun onItems(folders: ArrayList<ImageItem>?)
    fun onItem(folders: ImageItem?)
}
