/*
 * Predicate that is true when a photo item's image is null or empty.
 */
package app.home.widgets

import com.elmerio.model.components.Settings

internal object HasNoImageFilter : (Settings.PhotoItem) -> Boolean {
    override fun invoke(photoItem: Settings.PhotoItem): Boolean {
        return photoItem.image.isNullOrEmpty()
    }
}
