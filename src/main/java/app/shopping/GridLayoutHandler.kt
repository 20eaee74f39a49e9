/*
 * Switches the shopping feed list between a multi-column grid (0) and a single-column list (1).
 * Each switch builds a new vertical staggered layout manager, stores it on the fragment and
 * installs it with the matching adapter from the view model. It then replaces the scroll listener
 * with one bound to the new manager. Any other value changes nothing.
 */
package app.shopping

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.SortableListBinding
import app.helpers.isRtl
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

internal class GridLayoutHandler(
    private val fragment: ShoppingFeedFragment,
) : (Int) -> Unit {
    /**
     * Handles grid layout changes (list vs grid)
     */
    override fun invoke(shouldList: Int) {
        when (shouldList) {
            0 -> { // Grid layout
                val recyclerView = (fragment.binding as SortableListBinding).listView
                // Right-to-left contexts get three columns and others get two, so an RTL device
                // shows a 3-column grid.
                val columnCount = if (recyclerView.context.isRtl) 3 else 2
                val newLayoutManager = StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)
                fragment.gridLayoutManager = newLayoutManager
                recyclerView.layoutManager = newLayoutManager
                recyclerView.adapter = (fragment.viewModel as ShoppingFeedViewModel).gridAdapter
                
                // Earlier listeners are removed so only one, bound to this manager, stays
                // registered.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(
                    ShoppingFeedScrollListener(fragment, newLayoutManager)
                )
            }
            1 -> { // List layout
                val recyclerView = (fragment.binding as SortableListBinding).listView
                // With a single span the staggered manager acts as a plain vertical list, and it
                // is paired with the detail adapter instead of the grid one.
                val newLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                fragment.gridLayoutManager = newLayoutManager
                recyclerView.layoutManager = newLayoutManager
                recyclerView.adapter = (fragment.viewModel as ShoppingFeedViewModel).detailAdapter
                
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(
                    ShoppingFeedScrollListener(fragment, newLayoutManager)
                )
            }
        }
    }
}
