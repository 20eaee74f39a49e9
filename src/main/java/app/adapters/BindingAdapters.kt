package app.adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.view.emptyStateView.EmptyStateView
import unnamed.dpToPx
import unnamed.dpToPxFloat

/**
 * Setters the binding classes call for values bound in their layouts.
 */
object BindingAdapters {

    @JvmStatic
    fun setEmptyStateText(emptyStateView: EmptyStateView, text: String?) {
        emptyStateView.setTextTitle(text.orEmpty())
    }

    @JvmStatic
    fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Lengths are in dp. A cornerRadius above zero rounds all four corners; otherwise only the top
     * corners are rounded, by topStartRadius and topEndRadius, as sheets that rise from the bottom
     * are.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View,
        fillColor: Int,
        strokeWidth: Float,
        strokeColor: Int,
        cornerRadius: Float,
        topStartRadius: Float,
        topEndRadius: Float,
        elevation: Int
    ) {
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        drawable.setStroke(view.dpToPx(strokeWidth), strokeColor)
        if (cornerRadius > 0f) {
            drawable.cornerRadius = view.dpToPxFloat(cornerRadius)
        } else {
            val topStart = view.dpToPxFloat(topStartRadius)
            val topEnd = view.dpToPxFloat(topEndRadius)
            drawable.cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, 0f, 0f, 0f, 0f)
        }
        view.background = drawable
        view.elevation = view.dpToPxFloat(elevation.toFloat())
    }
}
