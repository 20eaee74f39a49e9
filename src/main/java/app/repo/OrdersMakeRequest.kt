/*
 * Implements a suspend function type, so an instance can be passed wherever a suspend
 * (LiveDataScope<Resource<*>>) -> Unit is expected. Invoking it brackets the handelRequest result
 * between status-3 and status-4 markers.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.cart.Resource

class OrdersMakeRequest(
    private val type: Int,
    private val service: OrdersRequests,
    private val page: Int,
    private val cacheTime: Long
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource<Any?>(3, null, type))
        val d = service.handelRequest(type, page)
        if (d != null) scope.emit(d)
        scope.emit(Resource<Any?>(4, null, type))
    }
}
