/*
 * Exposes the cart assign-shipping POST as an RxJava Observable, which sends nothing until it is
 * subscribed. AddressApi declares the same path as a suspend call.
 */
package app.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface CartShippingApi {

    @POST("cart/{cart}/assign-shipping")
    fun assignShipping(@Path("cart") cartId: Long, @Body body: HashMap<String, Any?>?): Observable<JsonObject>?
}
