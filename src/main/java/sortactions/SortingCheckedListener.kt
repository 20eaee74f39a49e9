package sortactions

import android.widget.RadioGroup
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment

/**
 * Checking a sort option hands it to the sheet's callback and closes the sheet. The buttons' ids
 * are their positions in sortOptions.
 */
class SortingCheckedListener(private val sheet: SortingBottomSheetFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        sheet.sortOptions.getOrNull(checkedId)?.let { sortOption ->
            sheet.onSortSelected(sortOption)
            sheet.dismiss()
        }
    }
}
