/*
 * Adds bottomSpacing below the view whose adapter position is at or past the last index, and
 * leaves every other item without extra offset.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items this is 4, so only position 4 qualifies.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 1

        if (position >= itemCount) {
            outRect.bottom = bottomSpacing
        }
    }
}
