/*
 * Click handler that passes its captured position to the square-images adapter's onPhotoClick, if
 * one is set.
 */
package app.catalog

import android.view.View

class PhotoClickAction(private val adapter: SquareImagesAdapter, val position: Int) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.onPhotoClick?.invoke(position)
    }
}
