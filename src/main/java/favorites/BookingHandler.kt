/*
 * Removes a product from favorites by id. On success it sends ProductRemoved with that same id,
 * and on failure it sends the error detail as a common error message. The last two lambdas toggle
 * isLoading.
 */
package favorites

import app.observers.FragmentEvent
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment

class BookingHandler(val fragment: FavoritesListFragment) : (Long) -> Unit {
    override fun invoke(productId: Long) {
        val vm = fragment.getViewModel()
        vm.collect(vm.repository.postDeleteFromFavoritesAsync(productId),
            { vm.sendAction(FavoritesEvent.ProductRemoved(productId)) },
            { vm.sendAction(FragmentEvent.ShowCommonErrorMessage(it.detail)) },
            { vm.isLoading.postValue(true) },
            { vm.isLoading.postValue(false) }
        )
    }
}
