package orderslist

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import unnamed.setViewGone

/**
 * Switches the list between tab 0 (orders) and tab 1 (pending), loading the selected tab's
 * first page when its adapter is empty and hiding the empty state otherwise.
 */
internal class TabSwitchHandler(
    private val fragment: OrdersListFragment,
) : (Number) -> Unit {
    override fun invoke(tab: Number) {
        // Tab values other than 0 and 1 are ignored.
        when (tab.toInt()) {
            0 -> {
                fragment.viewModel.isPending = false
                fragment.binding.listView.adapter = fragment.viewModel.ordersAdapter
                // A fetch only happens when the adapter is empty. A tab that already has rows
                // reuses them and just hides the empty state.
                if (fragment.viewModel.ordersAdapter.orders.isEmpty() == true) {
                    fragment.loadPage(1, fragment.viewModel.ordersPagination)
                } else {
                    fragment.binding.emptyState.setViewGone(true)
                }
            }
            1 -> {
                // The pending flag is set before the adapter swap and the page load, so the loaded
                // data matches the selected tab.
                fragment.viewModel.isPending = true
                fragment.binding.listView.adapter = fragment.viewModel.pendingAdapter
                if (fragment.viewModel.pendingAdapter.orders.isEmpty() == true) {
                    fragment.loadPage(2, fragment.viewModel.pendingPagination)
                } else {
                    fragment.binding.emptyState.setViewGone(true)
                }
            }
        }
    }
}
