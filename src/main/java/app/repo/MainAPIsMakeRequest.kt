/*
 * When invoked on a LiveDataScope, emits a status-3 marker, then the non-null result of
 * service.handelRequest(type, page), then a status-4 marker, all tagged with type.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.cart.Resource

class MainAPIsMakeRequest(
    private val type: Int,
    private val service: MainAPIsRequests,
    private val page: Int
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource<Any?>(3, null, type))
        val d = service.handelRequest(type, page)
        if (d != null) scope.emit(d)
        scope.emit(Resource<Any?>(4, null, type))
    }

}
