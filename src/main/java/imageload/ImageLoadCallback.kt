package imageload

import com.bumptech.glide.load.engine.GlideException

/**
 * Told how an image load ended. Returning true means the callback has put the result on its view
 * itself.
 */
interface ImageLoadCallback<T> {

    fun onLoadFailed(e: GlideException?): Boolean

    fun onResourceReady(resource: T?): Boolean
}
