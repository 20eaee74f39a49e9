/*
 * Builds the rows of a product options sheet in a RecyclerView. Position 0 is a quantity header,
 * and each later position shows one entry of items in a view picked from the entry's type and
 * display type. Text, date and time views write the entered value into the matching item's
 * inputField. Radio-style and checkbox views first update the selection through replaceOptionValue
 * or selectOptionValue, then rebuild the price summary and pass it to onSummaryChange. The owner
 * should set note, productModel, skus and basePrice before binding, because every summary reads
 * them together with selectedQuantity.
 */
package app.options

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.options2.OptionGroupView
import app.product.ProductOptionView
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import productoptions.formatTotalPrice
import productoptions.formatTotalPriceForSku
import productoptions.replaceOptionValue
import productoptions.selectOptionValue
import app.datetime.DateTimeOptionView
import app.datetime.TimeOptionView
import app.upload.ImageUploadView

/**
 * items is changed in place by the bind callbacks, so the caller's list holds the user's entries;
 * selectedOptions, which may be null, is passed on unchanged to the selection helpers.
 */
class ProductOptionsAdapter(private val items: ArrayList<ProductOption>, private val selectedOptions: ArrayList<ProductOption>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the summary string from formatTotalPrice or formatTotalPriceForSku after a quantity
     * change or any selection change in a radio, color, image-radio or checkbox row.
     */
    var onSummaryChange: ((String?) -> Unit)? = null
    /**
     * Forwarded from the callback of formatTotalPriceForSku, so only the quantity header and the
     * three radio-style rows trigger it; the checkbox path calls formatTotalPrice, which takes no
     * callback.
     */
    var onSelectionChange: ((enable: Boolean, price: Long) -> Unit)? = null
    /**
     * Called only with a non-null index reported by an ImageUploadView row; a null report is
     * dropped.
     */
    var onUploadImage: ((optionIndex: Long) -> Unit)? = null
    /**
     * The type allows null, but the bind code unwraps the value with let, so only non-null indices
     * arrive here.
     */
    var onRemoveImage: ((optionIndex: Long?) -> Unit)? = null
    /**
     * Passed unchanged into every summary calculation; nothing in this adapter assigns it.
     */
    var note = ""
    /**
     * Starts at 1 and is overwritten by the header's onChangeQuantity, so later summaries from
     * option rows use the last chosen quantity.
     */
    var selectedQuantity = 1
    /**
     * Feeds the header's setData and supplies customizedSkuQuantity and productQuantity to the
     * price formatters; while it is null, both arguments are null.
     */
    var productModel: ProductModelForOptionSheet? = null
    var skus: ArrayList<ProductDetails.Sku>? = null
    var basePrice = 0.0

    override fun getItemId(position: Int) = items[position].id ?: position.toLong()

    /**
     * Maps an option to a view type number that onCreateViewHolder and onBindViewHolder must
     * interpret the same way. For example, a radio option with displayType "color" at position 3
     * reads items[2] and yields 2, which becomes a ProductOptionView.
     */
    override fun getItemViewType(position: Int): Int {
        // position 0 is the quantity header, options follow it
        return if (position == 0) 10 else {
            // Subtract one because the header takes position 0.
            val item = items[position - 1]

            when (item.type) {
                FieldsType.image.name -> {
                    11
                }
                FieldsType.radio.name -> {
                    // Radio options split three ways by displayType; any display type other than
                    // "color" or "image", including null, falls back to the plain radio group (5).
                    when(item.displayType) {
                        "color" -> 2
                        "image" -> 9
                        else -> 5
                    }
                }
                FieldsType.checkbox.name -> {
                    4
                }
                FieldsType.date.name -> {
                    1
                }
                FieldsType.textarea.name -> {
                    0
                }
                FieldsType.text.name -> {
                    3
                }
                FieldsType.number.name -> {
                    8
                }
                FieldsType.time.name -> {
                    6
                }
                FieldsType.datetime.name -> {
                    7
                }
                else -> -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // Each number here must pair with the cast in onBindViewHolder, or the cast there throws
        // ClassCastException; -1 and any other unknown number get a blank View that the bind step
        // leaves alone.
        return when (viewType) {
            0 -> TextInputLessHolder(
                OptionInputFieldView(
                    context,
                    multiline = true
                )
            )
            1 -> DateHolder(ProductDateOptionView(context))
            2 -> RadioOptionHolder(ProductOptionView(context))
            3 -> TextInputLessHolder(
                OptionInputFieldView(
                    context
                )
            )
            4 -> CheckboxOptionHolder(MultiSelectOptionView(context))
            5 -> ValueListHolder(OptionRadioGroupView(context))
            6 -> TimeHolder(TimeOptionView(context))
            7 -> DateTimeHolder(DateTimeOptionView(context))
            8 -> TextInputLessHolder(OptionInputFieldView(context, numberOnly = true))
            9 -> DateOptionHolder(OptionGroupView(context))
            10 -> QuantityHolder(ProductOptionInfoView(context))
            11 -> ImageUploadHolder(ImageUploadView(context))

            else -> PlainViewHolder(View(context))
        }
    }

    /**
     * One extra row for the quantity header, so an empty items list still shows the header.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The header is re-wired and refreshed on every bind, so its callback always writes into
        // this adapter's current selectedQuantity.
        if (position == 0) {
            (holder.itemView as ProductOptionInfoView).apply {
                // Stores the new quantity first, so the summary below is computed with it.
                onChangeQuantity = {
                    selectedQuantity = it
                    onSummaryChange?.invoke(
                        formatTotalPriceForSku(
                            productModel?.customizedSkuQuantity,
                            productModel?.productQuantity,
                            note,
                            items,
                            skus,
                            selectedQuantity,
                            basePrice,
                        ) { enable: Boolean, price: Long ->
                            onSelectionChange?.invoke(enable, price)
                        }
                    )
                }
                setData(productModel)
            }
        } else {
            // Undoes the header offset; position 1 maps to items[0].
            val index = position - 1
            val option = items[index]

            when (holder.itemViewType) {
                0, 3, 8 -> {
                    (holder.itemView as OptionInputFieldView).apply {
                        // Finds the target by option id rather than by position, so a recycled
                        // view writes to the option it last reported. If no item has that id, the
                        // text is discarded.
                        argOnEditTextChange = { text: String, optionId: Long? ->
                            items.find { it.id == optionId }?.inputField = text
                        }
                        setData(option)
                    }
                }
                1 -> {
                    (holder.itemView as ProductDateOptionView).apply {
                        // Stores the date value the same way as text input, keyed by option id.
                        onSetDate = { date, optionIndex ->
                            items.find { it.id == optionIndex }?.inputField = date
                        }
                        setData(option)
                    }
                }
                2 -> {
                    (holder.itemView as ProductOptionView).apply {
                        // Finds the owning option as the first one whose values contain the
                        // clicked value. If none does, indexOfFirst gives -1 and that -1 is passed
                        // on as is. The selection is replaced before the summary is built, so the
                        // price reflects the new choice.
                        onItemClick = { newItem, _ ->
                            val optionIndex = items.indexOfFirst { it.values?.contains(newItem) == true }
                            this@ProductOptionsAdapter.replaceOptionValue(newItem, optionIndex, items, selectedOptions)
                            onSummaryChange?.invoke(
                                formatTotalPriceForSku(
                                    productModel?.customizedSkuQuantity,
                                    productModel?.productQuantity,
                                    note,
                                    items,
                                    skus,
                                    selectedQuantity,
                                    basePrice,
                                ) { enable: Boolean, price: Long ->
                                    onSelectionChange?.invoke(enable, price)
                                }
                            )
                        }
                        setData(option)
                    }
                }
                4 -> {
                    (holder.itemView as MultiSelectOptionView).apply {
                        // Checkbox rows may select or deselect one value at a time;
                        // selectOptionValue gets the selected flag so it can add or remove the
                        // value. The summary then uses formatTotalPrice, without the enable/price
                        // callback.
                        argOnMultipleOptionSelect = { theOptionValue: ProductOption.OptionValue?, selected: Boolean ->
                            val optionIndex = items.indexOfFirst { it.values?.contains(theOptionValue) == true }
                            this@ProductOptionsAdapter.selectOptionValue(optionIndex, selected, theOptionValue, items, selectedOptions)
                            onSummaryChange?.invoke(
                                formatTotalPrice(
                                    productModel?.customizedSkuQuantity,
                                    productModel?.productQuantity,
                                    note,
                                    items,
                                    skus,
                                    selectedQuantity,
                                    basePrice
                                )
                            )
                        }
                        setData(option)
                    }
                }
                5 -> {
                    (holder.itemView as OptionRadioGroupView).apply {
                        // Same flow as the color row: locate the owning option, replace its value,
                        // then recompute the SKU-based summary.
                        onItemClick = { newItem, _ ->
                            val optionIndex = items.indexOfFirst { it.values?.contains(newItem) == true }
                            this@ProductOptionsAdapter.replaceOptionValue(newItem, optionIndex, items, selectedOptions)
                            onSummaryChange?.invoke(
                                formatTotalPriceForSku(
                                    productModel?.customizedSkuQuantity,
                                    productModel?.productQuantity,
                                    note,
                                    items,
                                    skus,
                                    selectedQuantity,
                                    basePrice,
                                ) { enable: Boolean, price: Long ->
                                    onSelectionChange?.invoke(enable, price)
                                }
                            )
                        }
                        setData(option)
                    }
                }
                6 -> {
                    (holder.itemView as TimeOptionView).apply {
                        // Time rows store the picked value in the option's inputField, keyed by
                        // id; no summary is recomputed for date, time or text entries.
                        onSetTime = { time, optionIndex ->
                            items.find { it.id == optionIndex }?.inputField = time
                        }
                        setData(option)
                    }
                }
                7 -> {
                    (holder.itemView as DateTimeOptionView).apply {
                        // Date-time rows reuse the time callback name and write the combined value
                        // into inputField.
                        onSetTime = { date, optionIndex ->
                            items.find { it.id == optionIndex }?.inputField = date
                        }
                        setData(option)
                    }
                }
                9 -> {
                    (holder.itemView as OptionGroupView).apply {
                        // Image-style radio rows follow the same replace-then-recompute flow as
                        // the other radio views.
                        onItemClick = { newItem, _ ->
                            val optionIndex = items.indexOfFirst { it.values?.contains(newItem) == true }
                            this@ProductOptionsAdapter.replaceOptionValue(newItem, optionIndex, items, selectedOptions)
                            onSummaryChange?.invoke(
                                formatTotalPriceForSku(
                                    productModel?.customizedSkuQuantity,
                                    productModel?.productQuantity,
                                    note,
                                    items,
                                    skus,
                                    selectedQuantity,
                                    basePrice,
                                ) { enable: Boolean, price: Long ->
                                    onSelectionChange?.invoke(enable, price)
                                }
                            )
                        }
                        setData(option)
                    }
                }
                11 -> {
                    (holder.itemView as ImageUploadView).apply {
                        // The lambda parameter shadows the bound option and is the index the view
                        // reports; only non-null values reach onUploadImage.
                        onUploadImageClick = { option ->
                            option?.let { onUploadImage?.invoke(it) }
                        }
                        // Removal is forwarded the same way, again only when the reported index is
                        // non-null.
                        onRemoveImageClick = { option ->
                            option?.let { onRemoveImage?.invoke(it) }
                        }
                        setData(option)
                    }
                }
            }
        }
    }

    /**
     * Holds the blank View created for unknown view types; onBindViewHolder has no branch for it.
     */
    class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TextInputLessHolder(itemView: OptionInputFieldView) : RecyclerView.ViewHolder(itemView)
    class QuantityHolder(itemView: ProductOptionInfoView) : RecyclerView.ViewHolder(itemView)
    class DateHolder(itemView: ProductDateOptionView) : RecyclerView.ViewHolder(itemView)
    class RadioOptionHolder(itemView: ProductOptionView) : RecyclerView.ViewHolder(itemView)
    class DateOptionHolder(itemView: OptionGroupView) : RecyclerView.ViewHolder(itemView)
    class CheckboxOptionHolder(itemView: MultiSelectOptionView) : RecyclerView.ViewHolder(itemView)
    class ValueListHolder(itemView: OptionRadioGroupView) : RecyclerView.ViewHolder(itemView)
    class TimeHolder(itemView: TimeOptionView) : RecyclerView.ViewHolder(itemView)
    class DateTimeHolder(itemView: DateTimeOptionView) : RecyclerView.ViewHolder(itemView)

    /**
     * Wraps the image upload row created for view type 11.
     */
    class ImageUploadHolder(itemView: ImageUploadView) : RecyclerView.ViewHolder(itemView)
}
