package app.clicks

import android.view.View
import app.products.category.SortOptionSelectedHandler
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment

/**
 * Sorting button of a product list. kind names the screen target is: 3 is the products category
 * screen, the only one that registers it.
 */
class SortingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        check(kind == 3) { "SortingClickListener has no screen of kind $kind" }
        val fragment = target as ProductsCategoryFragment
        // The sheet lists the sort options of the last response, with the current sort selected.
        SortingBottomSheetFragment(fragment.sortOptions, SortOptionSelectedHandler(fragment), fragment.query)
            .show(fragment.childFragmentManager, "SortOptionsBottomSheetFragment")
    }
}
