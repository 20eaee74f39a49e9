package com.elmerio.controller.fragments.sub.ordersList

import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import orderslist.OrdersAdapter

class OrdersListViewModel : BaseViewModel() {

    val ordersAdapter: OrdersAdapter = OrdersAdapter().apply { setHasStableIds(true) }
    val pendingAdapter: OrdersAdapter = OrdersAdapter().apply { setHasStableIds(true) }

    /**
     * One pagination per tab. isPending picks which one scrolling advances.
     */
    var ordersPagination = Pagination()
    var pendingPagination = Pagination()

    var isLoading5 = false
    var isPending = false
}
