/*
 * Handles a cell's add-to-cart tap, branching on the extra type string. For "booking", a guest is
 * sent to authentication, and a signed-in user triggers a booking-data request whose redirect URL
 * becomes a navigation event. Any other type adds one unit to the stored cart. Both requests run
 * through the view model's collect call with success, error and two progress lambdas, and results
 * reach the fragment as events.
 */
package favorites

import helpers.isGuest
import app.observers.FragmentEvent
import app.prefs.CartStorage
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.enums.FragmentFunctionType

class AddToCartHandler(val fragment: FavoritesListFragment) : (Long, String) -> Unit {
    override fun invoke(productId: Long, extraType: String) {
        when (extraType) {
            "booking" -> {
                // Guests are sent to sign in before a booking is requested
                if (isGuest()) {
                    fragment.functionListener?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
                } else {
                    val vm = fragment.getViewModel()
                    vm.collect(vm.repository.getBookingDataAsync(productId),
                        { response ->
                            response.data?.let { data ->
                                if (data.has("redirect") && data.getAsJsonObject("redirect").has("url"))
                                    vm.sendAction(FavoritesEvent.NavigateToUrl(data.getAsJsonObject("redirect").get("url").asString))
                            }
                        },
                        { vm.sendAction(FragmentEvent.ShowCommonErrorMessage(it.detail)) },
                        { vm.isRefreshing.postValue(true) },
                        { vm.isRefreshing.postValue(false) }
                    )
                }
            }
            else -> {
                val vm = fragment.getViewModel()
                // Without a stored cart, the id falls back to 0L and is sent as is.
                val cartId = CartStorage.getInstance().getCart(fragment.requireContext())?.cartId ?: 0L
                vm.collect(vm.useCase.addItemToCart(cartId, productId, hashMapOf<String, Any>("quantity" to 1)),
                    { response -> vm.sendAction(FavoritesEvent.CartAddResult(response)) },
                    { vm.sendAction(FragmentEvent.ShowCommonErrorMessage(it.detail)) },
                    { vm.isLoading.postValue(true) },
                    { vm.isLoading.postValue(false) }
                )
            }
        }
    }
}
