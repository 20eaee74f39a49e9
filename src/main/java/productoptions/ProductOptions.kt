package productoptions

import androidx.activity.formatPrice
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType

private val textFieldTypes = listOf(
    FieldsType.date.name, FieldsType.datetime.name, FieldsType.time.name,
    FieldsType.text.name, FieldsType.number.name, FieldsType.textarea.name
)

/**
 * The choices on these options as the cart requests send them: a radio option sends its value id,
 * a checkbox option the list of its value ids and a text-like option its text as the only list
 * element. Options without a choice, and image options (uploaded on their own), are left out.
 */
fun buildSelectedOptions(options: List<ProductOption>): ArrayList<SelectedOption> {
    val selectedOptions = ArrayList<SelectedOption>()
    options.forEach { option ->
        when (option.type) {
            FieldsType.radio.name -> option.inputValues.firstOrNull()?.let { value ->
                SelectedOption(option.id, option.name, value.id, value.name)
            }
            FieldsType.checkbox.name -> option.inputValues.takeIf { it.isNotEmpty() }?.let { values ->
                SelectedOption(option.id, option.name, values.mapNotNullTo(ArrayList()) { it.id },
                    values.joinToString(" , ") { it.name.orEmpty() })
            }
            in textFieldTypes -> option.inputField.takeIf { it.isNotEmpty() }?.let { text ->
                SelectedOption(option.id, option.name, arrayListOf(text), text)
            }
            else -> null
        }?.let { selectedOptions.add(it) }
    }
    return selectedOptions
}

/** The SKU whose related option values are all among the chosen values, if the choices pick one. */
private fun selectedSku(options: List<ProductOption>, skus: List<ProductDetails.Sku>?): ProductDetails.Sku? {
    val chosenValueIds = options.flatMap { it.inputValues }.mapNotNull { it.id }
    return skus?.firstOrNull { sku ->
        !sku.relatedOptions.isNullOrEmpty() && chosenValueIds.containsAll(sku.relatedOptions!!)
    }
}

/**
 * The total for the chosen quantity: the SKU's price when the chosen values pick one, else the
 * base price, plus the prices of all chosen values. onSkuChange, when given, learns whether the
 * pick can be bought and the picked SKU's id (0 without one): with customizedSkuQuantity the
 * stock is the picked SKU's, otherwise the product's; a missing stock counts as available.
 */
fun formatTotalPriceForSku(
    customizedSkuQuantity: Boolean?,
    productQuantity: Int?,
    currency: String,
    options: List<ProductOption>,
    skus: List<ProductDetails.Sku>?,
    selectedQuantity: Int,
    basePrice: Double,
    onSkuChange: ((enable: Boolean, skuId: Long) -> Unit)?
): String {
    val sku = selectedSku(options, skus)
    onSkuChange?.let {
        val stock = if (customizedSkuQuantity == true && !skus.isNullOrEmpty()) {
            if (sku == null) 0 else sku.stockQuantity ?: 1
        } else {
            productQuantity ?: 1
        }
        it(stock > 0, sku?.id ?: 0L)
    }
    val valuesPrice = options.sumOf { option -> option.inputValues.sumOf { it.price?.amount ?: 0.0 } }
    return formatPrice(((sku?.price?.amount ?: basePrice) + valuesPrice) * selectedQuantity, currency)
}

/** The total alone, as formatTotalPriceForSku gives it. */
fun formatTotalPrice(
    customizedSkuQuantity: Boolean?, productQuantity: Int?, currency: String, options: List<ProductOption>,
    skus: List<ProductDetails.Sku>?, selectedQuantity: Int, basePrice: Double
): String = formatTotalPriceForSku(
    customizedSkuQuantity, productQuantity, currency, options, skus, selectedQuantity, basePrice, null
)

/** Marks the value with this id chosen or not on the option, keeping inputValues in step. */
private fun markValue(option: ProductOption, value: ProductOption.OptionValue, selected: Boolean) {
    val ownValue = option.values?.firstOrNull { it.id == value.id } ?: value
    ownValue.isSelected = selected
    option.inputValues.removeAll { it.id == value.id }
    if (selected) option.inputValues.add(ownValue)
}

/**
 * Makes value the only choice of options[optionIndex] (nothing happens for an index out of range),
 * then shows the conditional options of selectedOptions that this choice calls for and hides those
 * it no longer does.
 */
fun RecyclerView.Adapter<*>.replaceOptionValue(
    value: ProductOption.OptionValue?,
    optionIndex: Int,
    options: ArrayList<ProductOption>,
    selectedOptions: ArrayList<ProductOption>?
) {
    val option = options.getOrNull(optionIndex) ?: return
    value ?: return
    option.inputValues.toList().forEach { markValue(option, it, false) }
    markValue(option, value, true)
    updateAdapterItems(this, collectHiddenOptions(options), collectVisibleOptions(options, selectedOptions ?: options), options)
}

@JvmName("replaceOptionValueOf")
fun replaceOptionValue(
    adapter: RecyclerView.Adapter<*>,
    value: ProductOption.OptionValue?,
    optionIndex: Int,
    options: ArrayList<ProductOption>,
    selectedOptions: ArrayList<ProductOption>?
) = adapter.replaceOptionValue(value, optionIndex, options, selectedOptions)

/**
 * Adds value to or removes it from the choices of options[optionIndex], then shows and hides the
 * conditional options as replaceOptionValue does.
 */
fun RecyclerView.Adapter<*>.selectOptionValue(
    optionIndex: Int,
    selected: Boolean,
    value: ProductOption.OptionValue?,
    options: ArrayList<ProductOption>,
    selectedOptions: ArrayList<ProductOption>?
) {
    val option = options.getOrNull(optionIndex) ?: return
    value ?: return
    markValue(option, value, selected)
    updateAdapterItems(this, collectHiddenOptions(options), collectVisibleOptions(options, selectedOptions ?: options), options)
}

@JvmName("selectOptionValueOf")
fun selectOptionValue(
    adapter: RecyclerView.Adapter<*>,
    optionIndex: Int,
    selected: Boolean,
    value: ProductOption.OptionValue?,
    options: ArrayList<ProductOption>,
    selectedOptions: ArrayList<ProductOption>?
) = adapter.selectOptionValue(optionIndex, selected, value, options, selectedOptions)

/** A conditional option shows while the option it names has the value it names chosen. */
private fun isConditionMet(option: ProductOption, shownOptions: List<ProductOption>) =
    option.hasCondition == ProductOption.HasConditionEnum.Always || shownOptions.any { parent ->
        parent.id == option.visibilityConditionOption &&
            parent.inputValues.any { it.id == option.visibilityConditionValue }
    }

/** The shown options whose condition no longer holds, and those depending on them in turn. */
fun collectHiddenOptions(options: List<ProductOption>): ArrayList<ProductOption> {
    val hiddenOptions = ArrayList<ProductOption>()
    do {
        val shownOptions = options.filter { option -> hiddenOptions.none { it === option } }
        val newlyHidden = shownOptions.filter { !isConditionMet(it, shownOptions) }
        hiddenOptions.addAll(newlyHidden)
    } while (newlyHidden.isNotEmpty())
    return hiddenOptions
}

/** The conditional options of allOptions, not shown yet, whose condition holds on the shown ones. */
fun collectVisibleOptions(options: List<ProductOption>, allOptions: List<ProductOption>): ArrayList<ProductOption> =
    allOptions.filterTo(ArrayList()) { candidate ->
        candidate.name != "splitter" && options.none { it.id == candidate.id } &&
            candidate.hasCondition != ProductOption.HasConditionEnum.Always && isConditionMet(candidate, options)
    }

/**
 * Drops hiddenOptions from options, clearing their choices, and puts each of visibleOptions right
 * after the option it depends on (at the end when that is not shown), then redraws the list.
 */
fun updateAdapterItems(
    optionsAdapter: RecyclerView.Adapter<*>,
    hiddenOptions: List<ProductOption>,
    visibleOptions: List<ProductOption>,
    options: ArrayList<ProductOption>
) {
    if (hiddenOptions.isEmpty() && visibleOptions.isEmpty()) return
    hiddenOptions.forEach { hidden ->
        hidden.inputValues.toList().forEach { markValue(hidden, it, false) }
        hidden.inputField = ""
        options.removeAll { it === hidden }
    }
    visibleOptions.forEach { shown ->
        val parentIndex = options.indexOfFirst { it.id == shown.visibilityConditionOption }
        if (parentIndex >= 0) options.add(parentIndex + 1, shown) else options.add(shown)
    }
    optionsAdapter.notifyDataSetChanged()
}
