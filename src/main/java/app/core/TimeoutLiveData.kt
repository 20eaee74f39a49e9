package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

/**
 * The block keeps running for 5 seconds after the last observer leaves before it is cancelled.
 */
fun <T> createTimeoutLiveData(
    dispatcher: CoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(dispatcher, 5000L, block)
