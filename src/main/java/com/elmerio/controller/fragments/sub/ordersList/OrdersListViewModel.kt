/*
 * Holds the state that OrdersListFragment and InfiniteScrollListener share: one adapter and one
 * Pagination per tab, isPending to choose between them, and isLoading5 to hold off paging while a
 * page is loading.
 */
package com.elmerio.controller.fragments.sub.ordersList

import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import orderslist.OrdersAdapter

class OrdersListViewModel : BaseViewModel() {

    @JvmField val ordersAdapter: OrdersAdapter = OrdersAdapter().apply { setHasStableIds(true) }
    @JvmField val pendingAdapter: OrdersAdapter = OrdersAdapter().apply { setHasStableIds(true) }

    @JvmField var ordersPagination = Pagination()
    @JvmField var pendingPagination = Pagination()

    @JvmField var isLoading5 = false
    @JvmField var isPending = false
}
