/*
 * Handles a pick from the option bottom sheet as a two-argument function (new value, old value).
 * It puts the new name on the row's text line, stores the pick in selectedValue and moves the
 * isSelected flag from the old value to the new one in the option's list. Then it notifies
 * onItemClick and dismisses the sheet.
 */
package app.options

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.ProductOption.OptionValue

internal class OptionValueUpdateAction(
  private val view: OptionRadioGroupView,
  private val option: ProductOption,
  private val fragment: SelectOptionBottomSheetFragment
) : Function2<OptionValue, OptionValue, Unit> {
  override fun invoke(newItem: OptionValue, oldItem: OptionValue) {
    view.binding.tvSelectOptionName.text = newItem.name
    //update data
    view.selectedValue = newItem
    option.values?.find { it.id == newItem.id }?.let {
      it.isSelected = true
    }
    // Runs after the new value is set, so if both ids match, that value ends up not selected.
    option.values?.find { it.id == oldItem.id }?.let {
      it.isSelected = false
    }
    //notify that value updated
    view.onItemClick?.invoke(newItem, oldItem)
    //close sheet
    fragment.dismiss()
  }
}
