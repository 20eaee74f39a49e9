package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads spacing over a grid so columns keep equal width. Every offset depends on parent.width,
 * so nothing can be computed before the parent has been laid out.
 */
class GridSpacingDecoration(
    val spanCount: Int,
    val spacing: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * State carried from one getItemOffsets call to the next. The offsets of an item are computed
     * from its own position and do not depend on it.
     */
    var leftEdge = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 1. ضبط الأبعاد
        val size = (parent.width - (spanCount - 1) * spacing) / spanCount
        // Integer division throughout. For example, width 1000, spanCount 3 and spacing 20 give
        // size (1000 - 40) / 3 = 320 and width 1000 / 3 - 320 = 13.
        val width = parent.width / spanCount - size

        // 3. جلب الـ Position
        val position = (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition

        // Only the first row, positions below spanCount, gets no top gap. Rows are separated by
        // this top offset alone.
        outRect.top = if (position < spanCount) 0 else spacing

        // 7. التعامل مع أطراف الشبكة (يمين /يسار)
        when {
            // First column. It sets leftEdge.
            position % spanCount == 0 -> {
                // Item على اليسار (الزن = صفر)
                outRect.left = 0
                outRect.right = width
                leftEdge = true
            }

            (position + 1) % spanCount == 0 -> {
                // Item على اليمين (الزن = صفر)
                leftEdge = false
                outRect.right = 0
                outRect.left = width
            }

            // Taken for the second column, meaning the item just after the first column.
            position % spanCount == 1 -> {
                // Item بعد الطرف الأيسر
                leftEdge = false
                // With the example numbers this is 20 - 13 = 7.
                outRect.left = spacing - width

                // True for the second-to-last column. It shares that column's right offset rule.
                if ((position + 2) % spanCount == 0) {
                    outRect.right = spacing - width
                } else {
                    outRect.right = spacing - 2 * spacing / spanCount
                }
            }

            else -> {
                if ((position + 2) % spanCount == 0) {
                    // Item وسط قبل الأخير
                    leftEdge = false
                    outRect.left = (spanCount - 2) * spacing / spanCount
                    outRect.right = spacing - width
                } else {
                    // Item في المنتصف
                    leftEdge = false
                    outRect.left = position % spanCount * spacing / spanCount
                    outRect.right = spacing - (position % spanCount + 1) * spacing / spanCount
                }
            }
        }

        // No bottom gap, because vertical spacing comes only from the next row's top offset.
        outRect.bottom = 0
    }
}
