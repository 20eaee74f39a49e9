package app.callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Hands the swipe-to-refresh gesture of a bound refresh layout to its binding.
 */
class RefreshCallback(private val listener: Listener) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() = listener.onRefresh()

    interface Listener {
        fun onRefresh()
    }
}
