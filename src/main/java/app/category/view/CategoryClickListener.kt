/*
 * Decides what a tap on a category cell does from the category's children and level. A category
 * whose items are null or empty is reported through the cell's argOnCategoryClick. A parent below
 * the third level toggles isOpen, swaps the arrow icon and animates the sub-category list open or
 * shut. A third-level parent is reported through onThirdLevelClick instead.
 */
package app.category.view

import android.view.View
import android.view.animation.Animation
import com.aynmacom.com.R
import com.elmerio.model.StoreCategory
import unnamed.getViewThemeAttrValue

class CategoryClickListener(
    val category: StoreCategory,
    val cell: CategoryCellView,
    val isThirdLevel: Boolean,
    val keepBackground: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (category.items == null || category.items!!.isEmpty()) {
            cell.argOnCategoryClick?.invoke(category)
        } else if (!isThirdLevel) {
            if (category.isOpen) {
                cell.binding.ivArrow.setImageResource(R.drawable.ic_arrow)
                category.isOpen = !category.isOpen
                val v: View = cell.binding.rvSubCategory
                val initialHeight = v.measuredHeight
                val a: Animation = CollapseAnimation(v, initialHeight)
                // Duration is pixel height divided by density, about 1 ms per dp: 600 px at
                // density 3 gives 200 ms.
                a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
                v.startAnimation(a)
                // Only the collapse path honours keepBackground; expanding always sets the
                // lighter_border colour.
                if (!keepBackground) {
                    cell.setBackgroundColor(getViewThemeAttrValue(cell, R.color.white))
                }
            } else {
                cell.binding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                category.isOpen = !category.isOpen
                val v: View = cell.binding.rvSubCategory
                // Measuring at the parent's exact width with unspecified height yields the list's
                // full content height before it is shown.
                val widthSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                v.measure(widthSpec, heightSpec)
                val targetHeight = v.measuredHeight

                // Starting at 1 px while making the view visible lets ExpandAnimation grow it from
                // almost nothing instead of flashing at full size.
                v.layoutParams.height = 1
                v.visibility = View.VISIBLE
                val a = ExpandAnimation(v, targetHeight)
                a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
                v.startAnimation(a)
                cell.setBackgroundColor(getViewThemeAttrValue(cell, R.color.lighter_border))
            }
        }
        else {
            cell.onThirdLevelClick?.invoke(category)
        }
    }
}
