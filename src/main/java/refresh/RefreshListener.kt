package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

/**
 * Pull-to-refresh listener. kind names the screen target is: 2 is the shopping feed, the only
 * screen that registers it.
 */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        check(kind == 2) { "RefreshListener has no screen of kind $kind" }
        val fragment = target as ShoppingFeedFragment
        // Reloads from page 1: the home page, or the products of the selected category tab.
        fragment.viewModel.pagination.currentPage = 1
        fragment.loadProducts(
            pageNumber = 1,
            categoryId = fragment.viewModel.categoryId,
            listFilter = fragment.viewModel.listFilter
        )
    }
}
