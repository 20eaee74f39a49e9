package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cart.Resource
import app.repo.MainAPIsMakeRequest
import kotlin.coroutines.CoroutineContext

/**
 * Runs the request on the dispatcher; it emits its own loading, result and finished states.
 */
fun fetchLiveData(dispatcher: CoroutineContext, request: MainAPIsMakeRequest): LiveData<Resource<*>> =
    liveData(dispatcher) { request(this) }
