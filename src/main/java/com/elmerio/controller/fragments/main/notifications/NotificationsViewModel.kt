/*
 * Loads notification pages into an adapter that the view model owns and tracks the pagination the
 * server returns. isLoading is true while a request runs and false once it ends, whether it
 * succeeded or failed. A successful response replaces pagination, clears the adapter when the
 * response reports page 1, appends the new items and posts the whole list. A failure posts the
 * repository's error message instead.
 */
package com.elmerio.controller.fragments.main.notifications

import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import com.elmerio.model.Notification
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import kotlinx.coroutines.launch
import app.cart.NetworkRepository
import app.notifications.NotificationAdapter

class NotificationsViewModel(val repository: NetworkRepository) : BaseViewModel() {

    val notificationsLiveData: SingleLiveEvent<ArrayList<Notification>> = SingleLiveEvent()
    /**
     * The next request sends currentPage from this object, and each response replaces it.
     */
    var pagination = Pagination()
    val productLiveData: SingleLiveEvent<ProductDetails> = SingleLiveEvent()
    var isLoading3 = false

    /**
     * Kept in the view model so the loaded items outlive the fragment's view.
     */
    val adapter = NotificationAdapter()

    fun getNotificationsAsync() {

        viewModelScope.launch {
            isLoading.postValue(true)

            repository.sendRequestAsync(
                AppUtils.provideDataService().getNotifications(pagination.currentPage)
            )
                .await().onSuccess { data ->
                    pagination = data?.pagination ?: Pagination()
                    val items = data?.data ?: ArrayList()
                    // the first page replaces the current items
                    if (pagination.currentPage == 1) {
                        // For example, page 1 with 10 items leaves 10 items, and page 2 with 10
                        // more leaves 20.
                        adapter.items.clear()
                    }
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                    // Posts the adapter's own list, which holds every page loaded so far.
                    notificationsLiveData.postValue(adapter.items)
                }.onFailure {
                    errorMessage.postValue(repository.getErrorMessage(it as Exception))
                }

            // This runs after both success and failure, so the loading state always ends.
            isLoading.postValue(false)
            isLoading3 = false
        }


    }
}
