/*
 * Builds a product's option form as a list. Row 0 always shows the product details header, and
 * each later row shows one entry of data, whose type (and, for radio options, its displayType)
 * picks the view. Text, textarea, number, date, time and datetime rows write the entered value
 * into the matching option's inputField. Radio and checkbox rows update the choices through
 * replaceOptionValue or selectOptionValue, then build a price string with formatTotalPrice and
 * pass it to onOptionsChanged. Image rows only forward the option id to the upload and remove
 * callbacks.
 */
package app.products.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.options.MultiSelectOptionView
import app.options.OptionInputFieldView
import app.options.OptionRadioGroupView
import app.options.ProductDateOptionView
import app.options2.OptionGroupView
import app.product.ProductOptionView
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import app.upload.ImageUploadView
import product.cell.ProductDetailsView
import productoptions.formatTotalPrice
import productoptions.replaceOptionValue
import productoptions.selectOptionValue
import app.datetime.DateTimeOptionView
import app.datetime.TimeOptionView

class ProductOptionsAdapter(
    val data: ArrayList<ProductOption>,
    val secondaryOptions: ArrayList<ProductOption>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * price, quantity, selectedNote, skus and product are read only when a selection changes, so a
     * new value shows in the total only after the next selection change.
     */
    @JvmField
    var price = 0.0
    var product: ProductDetails? = null
    @JvmField
    var skus: ArrayList<ProductDetails.Sku>? = null
    @JvmField
    var onOptionsChanged: ((String?) -> Unit)? = null
    var onUploadImageClick: ((Long) -> Unit)? = null
    var onRemoveImageClick: ((Long) -> Unit)? = null
    var onShowMoreDescription:((String?) -> Unit)? = null
    @JvmField
    var quantity = 1
    @JvmField
    var selectedNote:String = ""
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class ProductDetailsViewHolder(view: ProductDetailsView) : RecyclerView.ViewHolder(view)
    class SelectOptionViewHolder(view: OptionRadioGroupView) : RecyclerView.ViewHolder(view)
    class OptionValueViewHolder(view: ProductOptionView) : RecyclerView.ViewHolder(view)
    class ColorOptionViewHolder(view: OptionGroupView) : RecyclerView.ViewHolder(view)
    class CheckboxOptionViewHolder(view: MultiSelectOptionView) : RecyclerView.ViewHolder(view)
    class TextOptionViewHolder(view: OptionInputFieldView) : RecyclerView.ViewHolder(view)
    class TimeOptionViewHolder(view: TimeOptionView) : RecyclerView.ViewHolder(view)
    class ImageUploadViewHolder(view: ImageUploadView) : RecyclerView.ViewHolder(view)
    class DateTimeOptionViewHolder(view: DateTimeOptionView) : RecyclerView.ViewHolder(view)
    class DateOptionViewHolder(view: ProductDateOptionView) : RecyclerView.ViewHolder(view)

    /**
     * Position 0 is type 10, the details header. Any other position reads data[position - 1], so
     * with three options, positions 1 to 3 map to data[0] to data[2].
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 10
        else when (data[position - 1].type) {
            FieldsType.radio.name -> {
                // For radio options, "color" gives 2 (ProductOptionView) and "image" gives 9
                // (OptionGroupView). Any other displayType, null included, gives 5
                // (OptionRadioGroupView).
                when (data[position - 1].displayType) {
                    "color" -> 2
                    "image" -> 9
                    else -> 5
                }
            }

            FieldsType.checkbox.name -> 4
            FieldsType.date.name -> 1
            FieldsType.datetime.name -> 7
            FieldsType.time.name -> 6
            FieldsType.text.name -> 3
            FieldsType.textarea.name -> 0
            FieldsType.number.name -> 8
            FieldsType.image.name -> 11
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 0, 3 and 8 all use OptionInputFieldView and differ only in the constructor
            // arguments: textarea passes true, and number passes numberOnly = true.
            0 -> TextOptionViewHolder(OptionInputFieldView(parent.context, true))
            1 -> DateOptionViewHolder(ProductDateOptionView(parent.context))
            2 -> OptionValueViewHolder(ProductOptionView(parent.context))
            3 -> TextOptionViewHolder(OptionInputFieldView(parent.context))
            4 -> CheckboxOptionViewHolder(MultiSelectOptionView(parent.context))
            5 -> SelectOptionViewHolder(OptionRadioGroupView(parent.context))
            6 -> TimeOptionViewHolder(TimeOptionView(parent.context))
            7 -> DateTimeOptionViewHolder(DateTimeOptionView(parent.context))
            8 -> TextOptionViewHolder(OptionInputFieldView(parent.context, numberOnly = true))
            9 -> ColorOptionViewHolder(OptionGroupView(parent.context))
            10 -> ProductDetailsViewHolder(ProductDetailsView(parent.context))
            11 -> ImageUploadViewHolder(ImageUploadView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * The extra row is the header, so the details view still shows when data is empty.
     */
    override fun getItemCount() = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewType returns 10 for position 0. The header gets the
        // onShowMoreDescription held at bind time, so a later assignment reaches it only when the
        // row is bound again.
        if (position == 0){
            (holder.itemView as ProductDetailsView).apply {
                onShowMoreDescription = this@ProductOptionsAdapter.onShowMoreDescription
                setData(product)
            }
            return
        }
        // The row is offset by one for the header. holder.itemViewType picks the branch, and each
        // cast matches the class that onCreateViewHolder creates for that type.
        val option = data[position - 1]
        when (holder.itemViewType) {
            0, 3, 8 -> {
                (holder.itemView as OptionInputFieldView).apply {
                    // The option is found by the id the view reports, not by position, and the
                    // text is dropped if no option has that id. Text edits never call
                    // onOptionsChanged.
                    argOnEditTextChange = { text, id ->
                        data.firstOrNull { it.id == id }?.inputField = text
                    }
                    setData(option)
                }
            }
            1 -> {
                (holder.itemView as ProductDateOptionView).apply {
                    onSetDate = { date, id ->
                        data.firstOrNull { it.id == id }?.inputField = date
                    }
                    setData(option)
                }
            }
            2 -> {
                (holder.itemView as ProductOptionView).apply {
                    // The owning option is the first entry of data whose values contain the
                    // selected value, and index is -1 if none does. replaceOptionValue applies the
                    // choice, using secondaryOptions, and then the total is reformatted.
                    onItemClick = { selectedValue, _ ->
                        val index = data.indexOfFirst { it.values?.contains(selectedValue) == true }
                        replaceOptionValue(this@ProductOptionsAdapter, selectedValue, index, data, secondaryOptions)
                        onOptionsChanged?.invoke(formatTotalPrice(product?.customizedSkuQuantity, product?.quantity,selectedNote,data, skus, quantity, price))
                    }
                    setData(option)
                }
            }
            4 -> {
                (holder.itemView as MultiSelectOptionView).apply {
                    // isSelected is passed on to selectOptionValue, so a value can be turned on or
                    // off. The lookup and price update work as in the radio branches.
                    argOnMultipleOptionSelect = { optionValue, isSelected ->
                        val index = data.indexOfFirst { it.values?.contains(optionValue) == true }
                        selectOptionValue(this@ProductOptionsAdapter,index, isSelected, optionValue, data, secondaryOptions)
                        onOptionsChanged?.invoke(formatTotalPrice(product?.customizedSkuQuantity, product?.quantity,selectedNote,data, skus, quantity, price))
                    }
                    setData(option)
                }
            }
            // This branch handles radio options with any displayType other than "color" or
            // "image", with the same lookup and price update as type 2.
            5 -> {
                (holder.itemView as OptionRadioGroupView).apply {
                    onItemClick = { selectedValue, _ ->
                        val index = data.indexOfFirst { it.values?.contains(selectedValue) == true }
                        replaceOptionValue(this@ProductOptionsAdapter, selectedValue, index, data, secondaryOptions)
                        onOptionsChanged?.invoke(formatTotalPrice(product?.customizedSkuQuantity, product?.quantity,selectedNote,data, skus, quantity, price))
                    }
                    setData(option)
                }
            }
            // Time and date-time rows store the picked value by option id and leave the price
            // unchanged.
            6 -> {
                (holder.itemView as TimeOptionView).apply {
                    setOnSetTime { time, optionId ->
                        data.firstOrNull { it.id == optionId }?.inputField = time
                    }
                    setData(option)
                }
            }
            7 -> {
                (holder.itemView as DateTimeOptionView).apply {
                    setOnSetTime { date, optionId ->
                        data.firstOrNull { it.id == optionId }?.inputField = date
                    }
                    setData(option)
                }
            }
            // This branch handles radio options with displayType "image", with the same lookup and
            // price update as type 2.
            9 -> {
                (holder.itemView as OptionGroupView).apply {
                    onItemClick = { selectedValue, _ ->
                        val index = data.indexOfFirst { it.values?.contains(selectedValue) == true }
                        replaceOptionValue(this@ProductOptionsAdapter, selectedValue, index, data, secondaryOptions)
                        onOptionsChanged?.invoke(formatTotalPrice(product?.customizedSkuQuantity, product?.quantity,selectedNote,data, skus, quantity, price))
                    }
                    setData(option)
                }
            }
            11 -> {
                (holder.itemView as ImageUploadView).apply {
                    // A null option id skips the callback. The adapter's handler is read at click
                    // time, so a handler assigned after binding is still used.
                    setOnUploadImageClick { optionId ->
                        optionId?.let { this@ProductOptionsAdapter.onUploadImageClick?.invoke(it) }
                    }
                    setOnRemoveImageClick { optionId ->
                        optionId?.let { this@ProductOptionsAdapter.onRemoveImageClick?.invoke(it) }
                    }
                    setData(data[position - 1])
                }
            }
        }
    }
}
