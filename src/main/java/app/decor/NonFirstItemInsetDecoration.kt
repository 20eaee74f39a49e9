/*
 * Applies the insets array as offsets (index 0 bottom, 1 top, 2 right, 3 left) to every item
 * except adapter position 0, which gets no offset from this decoration.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NonFirstItemInsetDecoration(private val insets: IntArray) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without an adapter position gets NO_POSITION (-1), which is not 0, so it still
        // gets the insets.
        val position = parent.getChildAdapterPosition(view)

        if (position != 0) {
            outRect.left = insets[3]
            outRect.right = insets[2]
            outRect.bottom = insets[0]
            outRect.top = insets[1]

        }
    }
}
