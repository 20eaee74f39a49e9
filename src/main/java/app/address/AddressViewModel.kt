package app.address

import androidx.lifecycle.LiveData
import app.cart.Resource
import app.repo.RestaurantRequests
import com.elmerio.utils.BaseViewModel

/**
 * Saves (type 3) or updates (type 4, branchId) a named location through RestaurantRequests.
 */
class AddressViewModel : BaseViewModel() {

    fun makeRequest(
        type: Int,
        name: String,
        lat: Double,
        lng: Double,
        branchId: Long = 0L
    ): LiveData<Resource<*>> = RestaurantRequests().makeRequest(type, name, lat, lng, id = branchId)
}
