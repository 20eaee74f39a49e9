/*
 * Selection callback for the option adapter. It flips the isSelected flags, refreshes all rows and
 * forwards the new and old values to the view's onItemClick. Any exception is printed rather than
 * thrown.
 */
package app.product

import com.elmerio.model.components.ProductOption

class SelectionChangeHandler(private val adapter: ProductOptionView) :
    (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) {
        try {
            oldItem.isSelected = false
            newItem.isSelected = true
            adapter.optionAdapter.notifyDataSetChanged()
            adapter.onItemClick?.invoke(newItem, oldItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
