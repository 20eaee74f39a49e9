package orderslist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment

/**
 * Pull-to-refresh on the orders list: the tab on screen is loaded again from page 1.
 */
internal class OrdersRefreshListener(
    private val fragment: OrdersListFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        if (viewModel.isPending) {
            viewModel.pendingPagination.currentPage = 1
            fragment.loadPage(2, viewModel.pendingPagination)
        } else {
            viewModel.ordersPagination.currentPage = 1
            fragment.loadPage(1, viewModel.ordersPagination)
        }
    }
}
