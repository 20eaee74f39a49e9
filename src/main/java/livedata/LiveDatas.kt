package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

/**
 * Emits the block's result once, computed on the dispatcher.
 */
fun <T> toLiveData(dispatcher: CoroutineContext, block: suspend () -> T): LiveData<T> =
    liveData(dispatcher) { emit(block()) }
