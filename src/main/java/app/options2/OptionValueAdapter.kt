/*
 * Shows each OptionValue as an OptionImageView and attaches an OptionClickListener built from the
 * adapter, the item and its position. selectedValue starts as an empty OptionValue, and the owning
 * view sets onSelectionChanged.
 */
package app.options2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption

class OptionValueAdapter(@JvmField val items: ArrayList<ProductOption.OptionValue>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var selectedValue = ProductOption.OptionValue()
    @JvmField
    var onSelectionChanged: ((newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(OptionImageView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val view = (holder.itemView as OptionImageView)

        val item = items[position]
        view.setData(item)
        // While selectedValue.id is null, each bound item that is selected is recorded. Once the
        // recorded item has a non-null id, later binds no longer replace it.
        if ((item.isSelected) && selectedValue.id == null) {
            selectedValue = item
        }

        view.setOnClickListener(OptionClickListener(this, item, position))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0L

    inner class ViewHolder(view: OptionImageView) : RecyclerView.ViewHolder(view)
}
