/*
 * Emits a start marker, one ListRequests result and a finish marker into a LiveDataScope supplied
 * by the caller.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.cart.Resource

class StoreAboutMakeRequest(
    private val type: Int,
    private val repo: ListRequests
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {
        // status 3: request started
        scope.emit(Resource(3, null, type))
        // A null result adds nothing between the two markers.
        repo.handleListRequest(type)?.let { scope.emit(it) }
        // status 4: request finished
        scope.emit(Resource(4, null, type))
    }
}
