/*
 * Wraps one AddressApi call, picked by the integer type, between a start marker and a finish
 * marker in a LiveData that runs on the IO dispatcher. Types 1 to 6 list branches, list addresses,
 * save a location, update a location, delete an address, or assign shipping for a city. Each type
 * reads only the arguments it needs, and the rest fall back to their defaults. Errors become a
 * Resource through the inherited errorHandler.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.api.AddressApi
import app.cart.Resource
import kotlinx.coroutines.Dispatchers
import detection.StoreApiClient
import androidx.lifecycle.liveData

class RestaurantRequests : StoreApiClient<AddressApi>(AddressApi::class.java) {

    fun makeRequest(
            type: Int,
            name: String = "",
            lat: Double = 0.0,
            lng: Double = 0.0,
            id: Long = 0,
            cityID: Long = 0,
            body: HashMap<String, Any> = HashMap(),
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        // status 3: request started
        emit(Resource(3, null, type))
        handleRequest(type, name, lat, lng, id, cityID, body)?.let { emit(it) }
        // status 4: request finished
        emit(Resource(4, null, type))
    }

    private suspend fun handleRequest(
            type: Int,
            name: String,
            lat: Double,
            lng: Double,
            id: Long,
            cityID: Long,
            body: HashMap<String, Any>,
    ): Resource<*>? = try {
        var data: Any? = null
        val service = service as AddressApi
        // Any other type leaves data null, and a null result means nothing is emitted between the
        // markers.
        when (type) {
            1 -> data = service.getBranches()
            2 -> data = service.getAddresses()
            3 -> data =
                    service.saveLocation(buildRestaurantBody(name, lat, lng))
            4 -> data =
                    service.updateLocation(id, 1, buildRestaurantBody(name, lat, lng))
            5 -> data =
                    service.deleteAddress(id)
            6 -> {
                // The request body is copied into a new map whose values may be null before it is
                // sent.
                data = service.assignShipping(cityID, HashMap<String, Any?>(body))
            }
        }
        // status 1: request succeeded; unknown types yield nothing
        if (data != null) Resource(1, data, type) else null
    } catch (ex: Exception) {
        errorHandler.toResource<Any?>(ex, type)
    }

    fun buildRestaurantBody(name: String, lat: Double, lng: Double): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("name", name)
            put("lat", lat)
            put("lng", lng)
        }
    }
}
