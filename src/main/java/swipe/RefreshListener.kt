package swipe

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment

/**
 * Pull-to-refresh on the rating details: the order's rating is read again.
 */
class RefreshListener(
    private val fragment: RatingDetailsFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadRatingItems(2, fragment.requireContext())
    }
}
