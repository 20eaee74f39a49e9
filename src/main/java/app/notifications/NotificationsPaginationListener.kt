/*
 * Loads the next notifications page as the list scrolls near its end, keeping all paging state on
 * the fragment's view model. A null next link ends paging, and isLoading3 blocks overlapping
 * requests.
 */
package app.notifications

import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import app.analytics2.LinearPaginationScrollListener

internal class NotificationsPaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: NotificationsFragment
) : LinearPaginationScrollListener(layoutManager, 20) {

    override fun isLastPage(): Boolean {
        return fragment.getViewModel().pagination.next == null
    }

    override fun isLoading(): Boolean {
        return fragment.getViewModel().isLoading3
    }

    override fun loadMoreItems() {
        // Set before the request, so repeated scroll callbacks see a load in progress and skip it.
        fragment.getViewModel().isLoading3 = true
        val paginationValues = fragment.getViewModel().pagination
        val currentPage = paginationValues.currentPage
        
        // For example, after page 2 has loaded, this sets 3 ahead of the request.
        paginationValues.currentPage = currentPage + 1

        fragment.getViewModel().getNotificationsAsync() // Fetches next page (since currentPage incremented)
    }
}
