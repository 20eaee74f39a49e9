/*
 * Binds a caller-owned list of option values to ColorOptionView cells and keeps a single
 * selection. A click clears isSelected on the currently selected item and sets it on the clicked
 * one. It then refreshes every row and passes the new and previous values to onSelectionChanged.
 */
package app.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption

class OptionValueAdapter(private val options: ArrayList<ProductOption.OptionValue>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class OptionValueViewHolder(colorOptionView: ColorOptionView) : RecyclerView.ViewHolder(colorOptionView)

    var selectedOption = ProductOption.OptionValue()
    var onSelectionChanged: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    override fun getItemCount() = options.size

    /**
     * The row id is the hash of the value's id. Every value without an id shares 0.
     */
    override fun getItemId(position: Int) = options.get(position).id?.hashCode()?.toLong() ?: 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionValueViewHolder(ColorOptionView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val colorOptionView = holder.itemView as ColorOptionView
        val option = options[position]
        // The first selected item bound while selectedOption still has no id becomes the
        // remembered selection.
        if (option.isSelected&& selectedOption.id == null) {
            selectedOption = option
        }
        colorOptionView.setData(option)
        colorOptionView.setOnClickListener {
            // When nothing is selected, a fresh OptionValue stands in as the previous value, so
            // the callback always receives a non-null old value.
            val previousOption = options.firstOrNull { it.isSelected } ?: ProductOption.OptionValue()
            // Compared with equals. A click on the value that is already selected changes nothing
            // and fires no callback.
            if (option != previousOption ) {
                previousOption.isSelected = false
                option.isSelected = true
                selectedOption = option
                notifyDataSetChanged()
                onSelectionChanged?.invoke(option, previousOption)
            }
        }
    }
}
