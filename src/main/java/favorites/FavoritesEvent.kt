/*
 * Favorites-specific events the view model sends to the fragment. As FragmentEvent subclasses,
 * they travel the same sendAction path as common error messages.
 */
package favorites

import app.observers.FragmentEvent
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Favorite

sealed class FavoritesEvent : FragmentEvent() {
    class ProductRemoved(val productId: Long) : FavoritesEvent()
    class FavoritesLoaded(val favorites: ArrayList<Favorite>) : FavoritesEvent()
    class NavigateToUrl(val url: String) : FavoritesEvent()
    class CartAddResult(val response: ResponseModel<OnAddItemToCart>) : FavoritesEvent()
}
