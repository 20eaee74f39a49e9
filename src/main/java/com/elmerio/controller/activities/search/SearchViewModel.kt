/*
 * Runs product searches for SearchActivity, 10 results per page, and publishes each page through
 * the products SingleLiveEvent. Each request reads pagination.currentPage, which the activity sets
 * before calling. On success, the pagination is replaced by the one in the response, so the
 * activity's last-page check follows the server. isLoading is posted around each request, and
 * isLoading2 is cleared afterwards whatever the outcome.
 */
package com.elmerio.controller.activities.search

import androidx.lifecycle.viewModelScope
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import kotlinx.coroutines.launch
import app.util.AppUtils.Companion.provideProductsService
import app.products.ProductListAdapter
import app.cart.NetworkRepository

class SearchViewModel(private val repository: NetworkRepository) : BaseViewModel() {
    var pagination: Pagination = Pagination()
    val productsAdapter = ProductListAdapter()
    var isLoading2: Boolean = false
    val products = SingleLiveEvent<ArrayList<Product>>()

    fun getProducts(text: String) {
        viewModelScope.launch {
            isLoading.postValue(true)

            repository.sendRequestAsync(
                    provideProductsService().searchProductsRx(
                            text,
                            null,
                            pagination.currentPage,
                            10
                    )
            ).await().apply {
                if (isSuccess) {
                    (getOrNull() as ProductsCategory?)?.let {
                        it.pagination?.let {
                            pagination = it
                        }
                    }

                    // A success with no body or no data posts an empty list, so the activity still
                    // stops refreshing and updates its empty state.
                    val productsList = (getOrNull() as ProductsCategory?)?.data ?: arrayListOf()
                    products.postValue(productsList)
                }

                // A failure posts only an error message. products is not posted, so the list keeps
                // its previous contents.
                exceptionOrNull()?.let {
                    errorMessage.postValue(repository.getErrorMessage(it as Exception))
                }
            }
            isLoading2 = false

            isLoading.postValue(false)
        }
    }
}
