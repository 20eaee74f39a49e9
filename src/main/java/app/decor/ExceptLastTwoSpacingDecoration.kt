/*
 * Adds bottomSpacing below the last two adapter positions, and leaves every earlier item without
 * extra offset.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ExceptLastTwoSpacingDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items the threshold is 3, so positions 3 and 4 get the spacing.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 2

        if (position >= itemCount) {
            outRect.bottom = bottomSpacing
        }
    }
}
