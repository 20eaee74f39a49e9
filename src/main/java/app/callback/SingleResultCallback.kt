package app.callback

import app.media.ImageFolder

interface SingleResultCallback {


    /**
     * A null folder is a valid result that implementations must handle.
     */
    fun onResult(folder: ImageFolder?)

}
