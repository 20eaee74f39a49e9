/*
 * Holds the data behind the storefront screen: the auth repository used for logout and account
 * deletion, the chosen language schema, and the language words the activity observes. setLoading
 * writes the inherited loading state. request reorders its callbacks into the order collect
 * expects.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import app.observers.FragmentEvent
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository
import app.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class MainRestaurantViewModel(
    val repository: AuthRepository,
    val settingsStore: NetworkRepository
) : BaseViewModel() {
    var selectedSchema: SchemaModel.Supported? = null

    val languageWords = SingleLiveEvent<LanguageWords>()

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * Collects the flow in this view model's scope; a failure reaches onError as the common error
     * message.
     */
    fun <T> request(
        flow: Flow<T>,
        onStart: () -> Unit,
        onSuccess: (T) -> Unit,
        onError: (FragmentEvent) -> Unit,
        onComplete: () -> Unit
    ) = collect(flow, onSuccess, { onError(FragmentEvent.ShowCommonErrorMessage(it.detail)) }, onStart, onComplete)
}
