/*
 * Scroll listener that loads the next page of whichever list is showing. Each method uses the view
 * model's isPending flag to choose between the pending pagination and the regular pagination.
 */
package com.elmerio.controller.fragments.sub.ordersList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.LinearPaginationScrollListener

class InfiniteScrollListener(
    private val fragment: OrdersListFragment,
    layoutManager: RecyclerView.LayoutManager?
) : LinearPaginationScrollListener(layoutManager as LinearLayoutManager, 10) {

    /**
     * Paging stops once the chosen pagination's next is null.
     */
    override fun isLastPage() = when {
        (fragment.viewModel as OrdersListViewModel).isPending -> (fragment.viewModel as OrdersListViewModel).pendingPagination
        else -> (fragment.viewModel as OrdersListViewModel).ordersPagination
    }.next == null

    override fun isLoading() = (fragment.viewModel as OrdersListViewModel).isLoading5

    /**
     * The flag is raised first so isLoading returns true and later scroll events skip this page.
     * currentPage is advanced before loadPage reads it: page 1 becomes 2 and page 2 is requested,
     * with id 2 for pending orders and 1 otherwise.
     */
    override fun loadMoreItems() {
        (fragment.viewModel as OrdersListViewModel).isLoading5 = true

        when {
            (fragment.viewModel as OrdersListViewModel).isPending -> fragment.run {
                (viewModel as OrdersListViewModel).pendingPagination.run {
                    currentPage++
                    loadPage(2, (viewModel as OrdersListViewModel).pendingPagination)
                }
            }

            else -> fragment.run {
                (viewModel as OrdersListViewModel).ordersPagination.run {
                    currentPage++
                    loadPage(1, (viewModel as OrdersListViewModel).ordersPagination)
                }
            }
        }
    }
}
