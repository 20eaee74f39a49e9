/*
 * Fetches favorites as a flow and turns each result into a FavoritesEvent for the fragment, with a
 * null data list sent as empty. Errors become a common error event, and isLoading is true between
 * start and completion.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import app.observers.FragmentEvent
import com.elmerio.utils.BaseViewModel
import favorites.FavoritesEvent
import app.repository.CartRepository
import app.repository.ProductsRepository

class FavoritesListViewModel(
    val repository: ProductsRepository,
    val useCase: CartRepository
) : BaseViewModel() {

    fun fetchFavorites() {
        collect(
            flow = repository.fetchFavorites(),
            onNext = { theResponse -> sendAction(FavoritesEvent.FavoritesLoaded(theResponse.data ?: arrayListOf())) },
            onError = { error -> sendAction(FragmentEvent.ShowCommonErrorMessage(error.detail)) },
            onStart = { isLoading.postValue(true) },
            onComplete = { isLoading.postValue(false) }
        )
    }
}
