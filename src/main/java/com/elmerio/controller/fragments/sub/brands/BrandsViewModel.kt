/*
 * Loads brand pages for a keyword from the network and puts every response into two adapters,
 * brandsAdapter and searchAdapter. The same data goes into both. A response on page 1 replaces
 * each adapter's items, and any later page is appended. isLoading, errorMessage and emptyState
 * report progress, failure and an empty result to the bound view.
 */
package com.elmerio.controller.fragments.sub.brands

import androidx.lifecycle.MutableLiveData as e0
import androidx.lifecycle.viewModelScope
import app.brands.BrandAdapter
import app.brands.BrandListAdapter
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import app.cart.NetworkRepository
import app.util.AppUtils

class BrandsViewModel(private val repository: NetworkRepository) : BaseViewModel() {

    /**
     * Reset to false when any response arrives; callers may set it to guard against overlapping
     * page requests.
     */
    var isLoadingMore = false
    var pagination = Pagination()
    var emptyState = e0<Boolean>()
    val brandsAdapter = BrandListAdapter()

    val searchAdapter = BrandAdapter()

    /**
     * Stable IDs let the list keep item views when data is replaced via notifyDataSetChanged.
     */
    init {
        brandsAdapter.setHasStableIds(true)
        searchAdapter.setHasStableIds(true)
    }

    /**
     * Requests page pagination.currentPage with a page size of 20, so moving to another page means
     * changing pagination before calling.
     */
    fun fetchBrands(keyword: String) {
        viewModelScope.launch {
            val result = repository.sendRequestAsync(
                AppUtils.provideDataService().getBrands(
                    keyword,
                    pagination.currentPage,
                    20
                )
            )

            // The loading flag is posted only after the request has been created; it is cleared
            // after both success and failure.
            isLoading.postValue(true)
            val response = result.await()
            val e = response.exceptionOrNull()

            // Show error
            if (e != null) errorMessage.postValue(repository.getErrorMessage(e as Exception))

            isLoadingMore = false
            // Get the data
            if (response.isSuccess) {
                val model = response.getOrNull() as ResponseListModel<Brand>?
                pagination = model?.pagination ?: Pagination()
                val listData = model?.data ?: arrayListOf()
                // Page 1 replaces the list; otherwise items are appended, e.g. 20 items present
                // plus a 20-item page 2 gives notifyItemRangeInserted(20, 20).
                if (pagination.currentPage == 1) {
                    // It's the First load or First search
                    brandsAdapter.items.clear()
                    brandsAdapter.items.addAll(listData)
                    brandsAdapter.notifyDataSetChanged()
                } else {
                    // It's a pagination call to add new items to the end of list
                    val lastSize = brandsAdapter.items.size
                    brandsAdapter.items.addAll(listData)
                    brandsAdapter.notifyItemRangeInserted(lastSize, listData.size)
                }
                // search
                val  searchListData = model?.data ?: arrayListOf()
                if (pagination.currentPage == 1) {
                    // It's the First load or First search
                    searchAdapter.items.clear()
                    searchAdapter.items.addAll(searchListData)
                    searchAdapter.notifyDataSetChanged()
                } else {
                    // It's a pagination call to add new items to the end of list
                    val lastSize = searchAdapter.items.size
                    searchAdapter.items.addAll(searchListData)
                    searchAdapter.notifyItemRangeInserted(lastSize, searchListData.size)
                }
                // Set directly rather than posted, which works because viewModelScope runs on the
                // main thread.
                emptyState.value = searchAdapter.items.isEmpty()
            }
            isLoading.postValue(false)
        }

    }
}
