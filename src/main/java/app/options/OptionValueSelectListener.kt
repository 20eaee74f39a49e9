/*
 * Applies a selection change to a MultiSelectOptionView. It sets the matching value's flag,
 * rewrites the row text from all selected names, then forwards the change through the view's
 * callback.
 */
package app.options

import com.elmerio.model.components.ProductOption

class OptionValueSelectListener(
    private val view: MultiSelectOptionView
) : Function2<ProductOption.OptionValue, Boolean, Unit> {

    override fun invoke(selectedItem: ProductOption.OptionValue, isSelected: Boolean) {
        view.binding.tvSelectOptionName.text = view.languageWords.common.elements["select"]

        view.optionValues.firstOrNull { it.id == selectedItem.id }?.isSelected = isSelected
        view.binding.tvSelectOptionName.text = view.joinSelectedNames(view.optionValues.filter { it.isSelected })

        view.argOnMultipleOptionSelect?.invoke(selectedItem, isSelected)
    }
}
