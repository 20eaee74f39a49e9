/*
 * Applies the same offsets to every item, read from insets by index: 0 bottom, 1 top, 2 right, 3
 * left. The array needs at least four entries.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InsetsItemDecoration(private val insets: IntArray) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = insets[3]
        outRect.right = insets[2]
        outRect.bottom = insets[0]
        outRect.top = insets[1]
    }
}
