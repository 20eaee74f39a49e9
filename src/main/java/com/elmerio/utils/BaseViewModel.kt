/*
 * Gives view models shared LiveData for messages, loading and refresh state, plus an actionFlow
 * holder for FragmentEvent values. Subclasses use collect to run a flow's producer on the IO
 * dispatcher while its callbacks run in viewModelScope, and sendAction to push an event.
 */
package com.elmerio.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmerio.api.requestConfiguration.ApplicationError
import errors.ErrorType
import app.observers.FragmentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.analytics2.SingleLiveEvent

open class BaseViewModel : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val successMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()

    val actionFlow = SingleLiveEvent<FragmentEvent>()

    var progressCallback: ((show:Boolean , progress:Int)->Unit)? = null


    /**
     * Only the code before flowOn runs on Dispatchers.IO. onStart, catch, onEach and onCompletion
     * run in viewModelScope's context. The returned Job cancels the collection.
     */
    fun <T> collect(
        flow: Flow<T>,
        onNext: (T) -> Unit,
        onError: (suspend (ApplicationError) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ): Job = flow.flowOn(Dispatchers.IO).onStart {

        onStart?.invoke()

    }.catch { e ->

        e.printStackTrace()

        // anything that is not an ApplicationError is reported as an unexpected error
        val applicationError = e as? ApplicationError ?: ApplicationError(ErrorType.UnexpectedError)

        // With no onError the failure is only printed. Because catch swallows it, onComplete still
        // runs afterwards.
        onError?.invoke(applicationError)

    }.onEach { r ->

        // on data we are expecting
        onNext(r)

    }.onCompletion {

        onComplete?.invoke()

    }.launchIn(viewModelScope)

    /**
     * Sets actionFlow from a coroutine in viewModelScope, so the value is written on that scope's
     * main dispatcher.
     */
    fun sendAction(action: FragmentEvent) {
        viewModelScope.launch {
            val mutex = Mutex()
            mutex.withLock {
                actionFlow.value = action
            }
        }
    }
}
