/*
 * A predicate that is true when a favorite's id equals the target id.
 */
package favorites

import com.elmerio.model.components.Favorite

class FavoriteIdMatcher(val targetId: Long) : (Favorite) -> Boolean {
    override fun invoke(favorite: Favorite): Boolean = favorite.id == targetId
}
