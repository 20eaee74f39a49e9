/*
 * Screen with two tabs, orders and pending orders, over one paged list. onFirstLoad wires up the
 * list, the tabs, pull-to-refresh and the click handlers, and all of them read shared state from
 * OrdersListViewModel. InfiniteScrollListener calls loadPage to fetch each page, and a
 * ListingStateObserver receives the result. The companion builds the bundles used to open this
 * screen and the details screen.
 */
package com.elmerio.controller.fragments.sub.ordersList

import android.os.Bundle
import androidx.activity.l_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Pagination
import app.analytics2.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import app.binding.EmptyListBaseBinding
import app.cart.Resource
import helpers.navigateToOrderDetails
import app.listing.ListingStateObserver
import androidx.lifecycle.liveData
import orderslist.OrderClickHandler
import orderslist.OrderOpenHandler
import orderslist.OrdersRefreshListener
import orderslist.TabSwitchHandler
import app.repo.OrdersMakeRequest
import app.repo.OrdersRequests
import androidx.viewbinding.ViewBinding as ViewBindingBase

class OrdersListFragment : NewBaseFragment<EmptyListBaseBinding, OrdersListViewModel>() {

    companion object {
        @JvmStatic
        fun openOrderDetails(fragment: OrdersListFragment, orderId: Long) {
            val title = l_2.t(fragment.languageWords.pages.orders, "details")
            val bundle = Bundle()
            bundle.putString("the_title", title)
            bundle.putLong("order_id", orderId)
            fragment.navigateToOrderDetails(bundle)
        }

        fun buildArguments(title: String): Bundle {
            val bundle = Bundle()
            bundle.putString("the_title", title)
            return bundle
        }
    }

    override fun getViewModelClass(): Class<OrdersListViewModel> = OrdersListViewModel::class.java

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("OrdersListFragment", "طلباتي")
    }

    override fun createBinding(): ViewBindingBase {
        val binding = EmptyListBaseBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@OrdersListFragment
            words = languageWords
        }
        return binding
    }

    override fun onFirstLoad() {
        (binding as EmptyListBaseBinding).listView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(context)
            // The list starts with ordersAdapter, and the scroll listener reads the view model's
            // flags to decide which pagination it advances.
            adapter = (viewModel as OrdersListViewModel).ordersAdapter

            addOnScrollListener(InfiniteScrollListener(this@OrdersListFragment, layoutManager))
        }

        (binding as EmptyListBaseBinding).tabMainView.run {
            val tabTitles = ArrayList<String>().apply {

                add(l_2.t(languageWords.common.titles, "orders"))
                add(l_2.t(languageWords.common.titles, "pending_orders"))
            }
            addTabs(tabTitles, false, false)
            argTabItemClick = TabSwitchHandler(this@OrdersListFragment)
            // Invoking index 0 runs the first tab's handler right away, without a tap.
            argTabItemClick?.invoke(0)
        }

        (binding as EmptyListBaseBinding).refreshLayout.setOnRefreshListener(OrdersRefreshListener(this))

        (viewModel as OrdersListViewModel).pendingAdapter.onOrderClick = OrderClickHandler(this@OrdersListFragment)
        (viewModel as OrdersListViewModel).ordersAdapter.onOrderClick = OrderOpenHandler(this@OrdersListFragment)
    }

    /**
     * Each call builds a new LiveData whose request block runs on Dispatchers.IO. The LiveData is
     * observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
     * currentPage is read once here, so callers must advance it first. The id picks the list in
     * the way InfiniteScrollListener passes it: 1 for orders, 2 for pending.
     */
    fun loadPage(id: Int, pagination: Pagination) {
        val r = OrdersRequests()

        liveData<Resource<*>>(
            Dispatchers.IO,
            block = OrdersMakeRequest(
                id,
                r,
                pagination.currentPage,
                0L
            )
        ).observe(viewLifecycleOwner, ListingStateObserver(this, 1))
    }
}
