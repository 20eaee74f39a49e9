/*
 * Callback contract that hands back one nullable image-picker folder as its result.
 */
package app.callback

import com.nguyenhoanglam.imagepicker.model.Folder as ImageFolder

interface SingleResultCallback {


    fun onResult(folder: ImageFolder?)

}
