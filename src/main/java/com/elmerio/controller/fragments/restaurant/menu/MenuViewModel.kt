/*
 * Loads the cart for a screen and assigns a shipping target to a cart. observeCart observes a
 * CartRequests result for the lifecycle owner, keeps the latest payload in cartResponse and passes
 * every emitted Resource to uiEventHandler. postAssignShipping builds a request body for either a
 * restaurant branch or a delivery address, then sends it through AddressApi and the repository,
 * and suspends until that call finishes.
 */
package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.LifecycleOwner
import app.api.AddressApi
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseListModel
import com.elmerio.utils.BaseViewModel
import app.cart.NetworkRepository
import app.cart.Resource
import app.util.AppUtils.Companion.provideOkHttpClient
import app.util.AppUtils.Companion.provideRetrofit2 as provideRetrofit
import app.repo.CartRequests
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MenuViewModel(val cartRepository: NetworkRepository) : BaseViewModel() {

    /**
     * Set by the screen before observing; while it is null, emissions still update cartResponse
     * but reach no UI code.
     */
    var uiEventHandler: ((Resource<*>) -> Unit)? = null

    var cartResponse: ResponseListModel<CartModel>? = null

    fun observeCart(lifecycleOwner: LifecycleOwner, id: Int, cityId: Long) {
        val provideCartRequest = CartRequests()
        provideCartRequest.makeRequest(
            id,
            cityId,
            forceUpdate = true
        ).observe(lifecycleOwner) {
            // The safe cast leaves cartResponse null when the payload is missing or of another
            // type, for example while a Resource carries no data yet.
            cartResponse = it.data as? ResponseListModel<CartModel>
            uiEventHandler?.invoke(it)
        }
    }

    /**
     * A null addressModel sends nothing and returns at once.
     */
    internal suspend fun postAssignShipping(addressModel: BranchRestaurant?, cartId: Long) {
        addressModel?.let {
            val requestBody = HashMap<String, Any?>().apply {
                put("hide_forms", true)
                // A restaurant with id 5 gives {hide_forms=true, shipping_type=branch,
                // branch_id=5}; an address sends its coordinates and address_id instead, and any
                // missing id or coordinate becomes 0.0.
                if (it.isRestaurant) {
                    put("shipping_type", "branch")
                    put("branch_id", it.id ?: 0.0)
                } else {
                    put("lat", it.lat ?: 0.0)
                    put("lng", it.lng ?: 0.0)
                    put("shipping_type", "address")
                    put("address_id", it.id ?: 0.0)
                }
            }
            // The API call runs as an async job in a new IO scope that is not tied to this view
            // model, and the await suspends the caller until it completes.
            cartRepository.sendRequestAsync(
                CoroutineScope(Dispatchers.IO).async {
                provideRetrofit(provideOkHttpClient())
                    .create(AddressApi::class.java)
                    .assignShipping(cartId, requestBody)
                }
            ).await()
        }
    }
}
