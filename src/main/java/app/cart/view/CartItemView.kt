/*
 * Shows one cart line as a card and fills it from a cart product in setData. The constructor
 * inflates the layout, styles its backgrounds and attaches one options adapter, and setData then
 * sets prices, quantity controls, note and file buttons, and the option summary. setData marks the
 * product's option values as selected, adds them to inputValues, inputField or imagesUrl, and then
 * reads those fields back to decide whether the item is incomplete and which option lines to list.
 * formatOptionValues goes the other way, turning selected option values into plain numbers or
 * strings by option type.
 */
package app.cart.view

import adapters.SelectedOptionAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import app.category.view.BaseCardView
import app.ui.actions.ActionClickListener
import app.ui.drawable.generateCardDrawable
import app.log.toPhoneErrorCode as layoutSize
import app.ui.listeners.ClickDispatcher
import unnamed.applyShapeCornerRadii as applyCornerRadius
import unnamed.applyAppFont as applyFont
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import unnamed.loadImage as loadImageUrl
import unnamed.setViewGone
import com.aynmacom.com.R
import com.elmerio.model.CartModel
import com.elmerio.model.ImageModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.SelectedOption
import functions.UpdateItemCallback
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FieldsType
import app.binding.HomeDetailBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class CartItemView(context: Context) : BaseCardView(context, 2) {

    /**
     * setData reads cart, checkout and product page words from this, so it must be assigned before
     * setData runs; reading an unset lateinit throws.
     */
    lateinit var languageWords: LanguageWords

    internal var onProductClick: ((Product) -> Unit)? = null
    internal var onCartUpdate: ((CartModel.CartProduct) -> Unit)? = null
    internal var onDeleteItem: ((Long) -> Unit)? = null
    internal var onUpdateItem: UpdateItemCallback? = null

    var binding: HomeDetailBinding
    internal var onUploadImageClick: (() -> Unit)? = null
    /**
     * One adapter lives as long as the view; setData refills its options list and notifies it
     * instead of making a new adapter.
     */
    private val optionsAdapter = SelectedOptionAdapter()
    /**
     * The total is the quantity field's text parsed as a double times the price amount, so "3"
     * with an amount of 2.5 gives 7.5 with the price's currency; a missing price counts as 0.0
     * with an empty currency.
     */
    private fun setTotal(price: Price?) {
        binding.statusText.text = l_2.q(
            binding.contentBinding.etCount.text.toString().toDouble() * (price?.amount ?: 0.0),
            price?.currency ?: ""
        )
    }

    // Converts each selected option's value into the form its option type expects.
    fun formatOptionValues(
        options: ArrayList<SelectedOption>,
        productOptions: ArrayList<ProductOption>
    ): java.util.ArrayList<SelectedOption> {
        // The "############" pattern has no grouping separator, so formatting a number yields
        // plain digits. A radio value of 12.0 becomes "12" and then 12L. This lets IDs that arrive
        // as doubles compare equal to Long IDs.
        val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        decimalFormat.applyPattern("############")
        // The list is new, but its SelectedOption objects are the caller's, so the value changes
        // below also show in the list that was passed in.
        val tempOptions = arrayListOf<SelectedOption>().apply { addAll(options) }
        tempOptions.forEach {
            // A selected option with no product option of the same id matches none of the type
            // branches and keeps its value as it is.
            val productOption = productOptions.find { option -> option.id == it.id }
            if (productOption?.type == FieldsType.radio.name ||
                productOption?.type == FieldsType.number.name
            ) {
                // Number values become Long IDs. Any other value, such as a one-element list,
                // becomes its first entry as a string.
                it.value = if (it.value is Number)  decimalFormat.format(it.value).toLong()
                else firstValue(it.value)

            } else if (productOption?.type == FieldsType.checkbox.name) {
                // The checkbox list is changed in place: each entry is replaced by its Long form,
                // for example [3.0, 7.0] becomes [3, 7]. A value that is not a list becomes an
                // empty list.
                val src = (it.value as? java.util.ArrayList<Any>) ?: arrayListOf()
                for (i in 0 until src.size) {
                    src[i] = decimalFormat.format(src[i]).toLong()
                }
                it.value = src
            } else if (productOption?.type == FieldsType.date.name ||
                productOption?.type == FieldsType.datetime.name ||
                productOption?.type == FieldsType.time.name ||

                productOption?.type == FieldsType.text.name ||
                productOption?.type == FieldsType.textarea.name
            ) {
                // Text, number-like text and date or time types keep only the first entry of a
                // list value, so ["note"] becomes "note".
                it.value = firstValue(it.value)
            }
        }

        return tempOptions
    }

    /** The first entry of a list value, or the value itself once it is plain; "" for none. */
    private fun firstValue(value: Any?): String = when (value) {
        is java.util.ArrayList<*> -> value.firstOrNull()?.toString() ?: ""
        // A null value and an empty list both give "", which the text branches treat as no input.
        null -> ""
        else -> value.toString()
    }

    /**
     * Maps the product's selected options onto its option definitions, then uses the result to
     * fill the option list and to decide whether required input is missing. Callers must not rely
     * on the option objects staying unchanged, because values are flagged in place.
     */
    internal fun setData(cartProduct: CartModel.CartProduct) {
        val selectedOptions = cartProduct.selectedOptions ?: arrayListOf()
        val productOptions = cartProduct.options ?: arrayListOf()
        val filterOption =
            arrayListOf<ProductOption>()
        val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        decimalFormat.applyPattern("############")
        val optionsData = arrayListOf<ProductOption>()
        // A selected option is matched to a product option by id. When none matches, option is
        // null, every branch is skipped, and the option is left out of the summary.
        selectedOptions.forEach {
            val option =
                productOptions.find { option -> option.id == it.id }

            if (option?.type == FieldsType.radio.name) {
                // The radio value is normalised to a Long the same way as in formatOptionValues
                // before it is looked up among the option's values. A value ID that is not found
                // adds nothing.
                val valueID = (decimalFormat.format(it?.value)).toLong()
                val value = option.values?.find { value -> value.id == valueID }
                if (value != null) {
                    value.isSelected = true
                    option.inputValues.add(value)
                }
            } else if (option?.type == FieldsType.checkbox.name) {
                (it?.value as? java.util.ArrayList<*>)?.forEach { id ->
                    val valueID = (decimalFormat.format(id)).toLong()
                    // Each checkbox entry is looked up on its own, so two matching IDs add two
                    // selected values to inputValues.
                    val value = option.values?.find { value -> value.id == valueID }
                    if (value != null) {
                        value.isSelected = true
                        option.inputValues.add(value)
                    }
                }
            } else if (option?.type == FieldsType.image.name) {

                // An image option records only the first URL of its list as an ImageModel.
                val value = (it.value as? java.util.ArrayList<*>)
                value?.firstOrNull()?.let { url -> option.imagesUrl.add(ImageModel(imageUrl = url.toString())) }
            } else if (option?.type == FieldsType.date.name ||
                option?.type == FieldsType.datetime.name ||
                option?.type == FieldsType.time.name ||
                option?.type == FieldsType.text.name ||
                option?.type == FieldsType.textarea.name ||
                option?.type == FieldsType.number.name
            ) {

                // For text-like options, only the first entry of a list is stored as inputField.
                option.inputField = firstValue(it.value)
            }
            option?.let {
                optionsData.add(
                    it
                )
            }
        }

        (optionsData).forEach {
            // Keeps only the first position of equal options. A later equal option overwrites that
            // slot, so the list order follows first appearance without duplicates.
            if (!filterOption.contains(it)) {
                filterOption.add(it)
            } else {
                filterOption.set(filterOption.indexOf(it), it)
            }
        }

        binding.iconView.setOnClickListener(
            RemoveFromCartClickListener(
                cartProduct,
                this@CartItemView
            )
        )

        // In the "ar" locale the icon goes in the right-hand slot of
        // setCompoundDrawablesWithIntrinsicBounds, otherwise in the left-hand slot. A check icon
        // shows that notes exist, and the note icon shows that they do not.
        if (cartProduct.features?.note == true) {
            if (cartProduct.notes.orEmpty().isNotEmpty()) {
                if (Locale.getDefault().language == "ar")
                    binding.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_for_attachment, 0)
                else
                    binding.valueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_for_attachment, 0, 0, 0)
            } else if (Locale.getDefault().language == "ar")
                binding.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_note, 0)
            else
                binding.valueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_note, 0, 0, 0)


            binding.valueView.setOnClickListener(
                ClickDispatcher(
                    cartProduct,
                    this@CartItemView,
                    1
                )
            )
        } else
            binding.valueView.setViewGone(true)
        // Same layout rule as the note button: a check icon once files are uploaded, an add-image
        // icon while the list is null or empty.
        if (cartProduct.features?.uploadFile == true) {

            if ((cartProduct.uploadedFiles ?: arrayListOf()).isNotEmpty()) {
                if (Locale.getDefault().language == "ar")
                    binding.summaryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_for_attachment, 0)
                else
                    binding.summaryView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_for_attachment, 0, 0, 0)
            } else if (Locale.getDefault().language == "ar")
                binding.summaryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_image, 0)
            else
                binding.summaryView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_image, 0, 0, 0)

            binding.summaryView.setOnClickListener(
                ActionClickListener(
                    cartProduct,
                    this@CartItemView,
                    1
                )
            )

        } else
            binding.summaryView.setViewGone(true)

        // Quantity controls appear only when hideQuantity is exactly false, so null hides them,
        // and when a user may buy more than one. A missing quantity is shown as 1.
        if (cartProduct.hideQuantity == false && cartProduct.maxItemsPerUser != 1) {
            binding.footerLayout.setViewGone(false)
            binding.divider.setViewGone(false)
            binding.contentBinding.etCount.setText((cartProduct.quantity ?: 1).toString())

            binding.contentBinding.btnSub.setOnClickListener(
                MultiActionClickListener(
                    this@CartItemView,
                    cartProduct,
                    0
                )
            )
            // Typed quantities are handled when the keyboard action fires, not on every keystroke.
            binding.contentBinding.etCount.setOnEditorActionListener(
                QuantityEditorActionListener(
                    binding.contentBinding.etCount,
                    cartProduct,
                    this@CartItemView
                )
            )
            binding.contentBinding.btnAdd.setOnClickListener(
                IncreaseQuantityClickListener(
                    this@CartItemView,
                    cartProduct
                )
            )
        } else {
            binding.footerLayout.setViewGone(true)
            binding.divider.setViewGone(true)
        }

        binding.imageView.loadImageUrl(cartProduct.image)
        binding.oldPriceText.text = cartProduct.name
        // With neither a discount nor a special price, the struck-through old price and the badge
        // are hidden. Otherwise the regular price is shown struck through and the current price
        // turns red. The badge appears only if the discount has a name.
        if (cartProduct.discountDetails == null && cartProduct.hasSpecialPrice != true) {
            binding.subtitleText.setViewGone(true)
            binding.badgeView.setViewGone(true)
            binding.priceText.setTextColor(getViewThemeAttrValue(this@CartItemView, R.color.default_text_color))
        } else {
            binding.subtitleText.text = cartProduct.regularPrice?.formatWithCheck()
            binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.red))
            binding.subtitleText.setViewGone(false)
            cartProduct.discountDetails?.name?.let {
                binding.badgeView.title = it
                binding.badgeView.setViewGone(false)
            }
        }
        // This unit price can still be replaced by the discount branch below.
        binding.priceText.text = if (cartProduct.hasSpecialPrice == true)
            cartProduct.salePrice?.formatWithCheck()
        else
            cartProduct.price?.formatWithCheck()



        // A discount sets the total itself instead of multiplying by quantity. A free item shows
        // the "free" word in both places. Otherwise itemTotalPrice is the total when present, and
        // specialPrice fills whichever fields are left.
        if (cartProduct.discountDetails != null) {

            if (cartProduct.discountDetails?.isFree == true) {
                binding.statusText.text = languageWords.pages.checkout["free"]
                binding.priceText.text = languageWords.pages.checkout["free"]
            } else {

                cartProduct.discountDetails?.itemTotalPrice?.let {
                    binding.statusText.text = it.formatWithCheck()
                    binding.priceText.text = cartProduct.discountDetails?.specialPrice?.formatWithCheck()
                }
                if (cartProduct.discountDetails?.itemTotalPrice == null) {
                    binding.statusText.text = cartProduct.discountDetails?.specialPrice?.formatWithCheck()
                    binding.priceText.text = cartProduct.discountDetails?.specialPrice?.formatWithCheck()
                }
            }

        } else {
            // Without a discount, the total comes from the plain price, not the sale price, times
            // the quantity field.
            setTotal(cartProduct.price)
        }

        binding.container.setOnClickListener(
            DetailsClickListener(
                this@CartItemView,
                cartProduct,
                0
            )
        )

        binding.headerLayout.setOnClickListener(CallbackClickListener(this@CartItemView, cartProduct, 0))

        // Required options without any input, directly or through a selected visibility condition, mark the item as incomplete.
        var optionIsCorrect = true
        val allOption = cartProduct.copyOption(cartProduct.options ?: arrayListOf())

        // If no selected option matched, any required option at all makes the item incomplete.
        if (filterOption.isEmpty()) {
            if (allOption.firstOrNull { it.required == true } != null)
                optionIsCorrect = false
        } else {
            // An option that always shows must have a selected value, text or image when required.
            // Any other option whose visibility depends on this option's currently selected value
            // must also have input, whether or not it is flagged required.
            filterOption.forEach { option ->
                if (
                    option.hasCondition == ProductOption.HasConditionEnum.Always &&
                    option.required == true &&
                    option.inputValues.isEmpty() &&
                    option.inputField.isEmpty() &&
                    option.imagesUrl.isEmpty()

                ) {
                    optionIsCorrect = false
                }
                allOption.forEach { subOption ->
                    if (subOption.visibilityConditionOption == option.id &&
                        option.inputValues.find { it.id == subOption.visibilityConditionValue }
                            ?.isSelected == true && subOption.inputValues.isEmpty() && subOption.inputField.isEmpty() && subOption.imagesUrl.isEmpty()
                    ) {
                        optionIsCorrect = false
                    }
                }
            }


        }
        // The label and arrow colour depend on the check above. An incomplete item gets the red
        // arrow and the "item_options" text, and a complete one gets "quick_edit".
        val drawRes = if (!optionIsCorrect) {
            binding.nameText.setTextColor(getViewThemeAttrValue(this@CartItemView, R.color.red))
            binding.nameText.text = languageWords.pages.cart["item_options"]
            if (Locale.getDefault().language == "ar") {
                R.drawable.ic_arrow_left_red
            } else
                R.drawable.ic_arrow_red
        } else {
            binding.nameText.setTextColor(getViewThemeAttrValue(this@CartItemView, R.color.default_text_color))
            binding.nameText.text = languageWords.pages.products["quick_edit"]
            if (Locale.getDefault().language == "ar") {
                R.drawable.ic_arrow_left
            } else
                R.drawable.ic_arrow
        }

        // In "ar" the arrow goes in the left slot and uses the left-pointing icon. Other locales
        // put the right-pointing icon in the right slot.
        if (Locale.getDefault().language == "ar") binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
            drawRes,
            0,
            0,
            0
        ) else
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                drawRes,
                0
            )

        val adapterOptions = arrayListOf<SelectedOption>()

        filterOption.forEach {

            // Selected values of one radio or checkbox option are merged into one row. For
            // example, Red and Blue give the valueName "Red , Blue". Image options never produce a
            // row.
            if (it.type == FieldsType.radio.name ||
                it.type == FieldsType.checkbox.name
            ) {
                it.values?.filter { value ->
                    value.isSelected
                }?.forEach { value ->
                    val currentSelected = adapterOptions.find { item ->
                        item.id == it.id
                    }
                    if (currentSelected != null) {
                        currentSelected.valueName += " , ${value.name}"
                    } else
                        adapterOptions.add(
                            SelectedOption(
                                id = it.id,

                                name = it.name,
                                valueName = value.name
                            )
                        )
                }
            } else if ((it.type == FieldsType.date.name ||
                        it.type == FieldsType.datetime.name ||
                        it.type == FieldsType.time.name ||
                        it.type == FieldsType.text.name ||
                        it.type == FieldsType.number.name ||
                        it.type == FieldsType.textarea.name) &&
                it.inputField.isNotEmpty()
            ) {
                // Text-like options are listed only when inputField is not empty.
                adapterOptions.add(
                    SelectedOption(
                        id = it.id,
                        name = it.name,
                        valueName = it.inputField

                    )
                )
            }

        }
        // The adapter's own list is cleared and refilled, so rows from an earlier setData call do
        // not stay.
        optionsAdapter.apply {
            options.clear()
            options.addAll(
                adapterOptions
            )
        }.notifyDataSetChanged()
        // A selected option counts as empty only when its value is a list that is empty or whose
        // first entry prints as "". Non-list values are never counted.
        val emptyValues = cartProduct.selectedOptions?.filter {
            it.value is java.util.ArrayList<*> && (it.value as? java.util.ArrayList<*>)
                ?.let { it1 -> it1.isNotEmpty() && it1[0].toString().isNotEmpty() }?.not() ?: true
        }
        // Beyond three filled options a "+n" counter is shown. For example, 6 selected with 1
        // empty leaves 5, which shows "+2".
        if ((cartProduct.selectedOptions?.size
                ?: 0) - (emptyValues?.size ?: 0) > 3
        ) {
            binding.titleText.setViewGone(false)
            binding.titleText.text =
                "+${(cartProduct.selectedOptions?.size ?: 4) - ((emptyValues?.size ?: 0) + 3)}"
        } else
            binding.titleText.setViewGone(true)

        // The weight row appears only when a weight label exists, prefixed by the "weight" word.
        if (cartProduct.weightLabel != null) {
            binding.labelText.setViewGone(false)
            binding.labelText.text = "${languageWords.pages.products["weight"]}: ${cartProduct.weightLabel}"
        } else {
            binding.labelText.setViewGone(true)
        }

    }

    init {
        // The layout is inflated without attaching and then added with addView, so this view owns
        // the root.
        binding = HomeDetailBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
        )
        layoutParams = ConstraintLayout.LayoutParams(
            layoutSize(1),
            layoutSize(2)
        )
        addView(binding.root)

        // Both bordered backgrounds and the image corners share this 8dp radius.
        val radius = dpToPxFloat(8f)
        val infoRowBorderColor = ContextCompat.getColor(context, R.color.light_border)
        val infoRowFillColor = ContextCompat.getColor(context, R.color.lighter_border2)
        val infoRowDrawable = b1_2.d(0, 1, infoRowBorderColor, radius)
        // A colour int of 0 is transparent, so the fill is applied only for a non-transparent
        // colour.
        if (infoRowFillColor != 0) {
            infoRowDrawable.setColor(ColorStateList.valueOf(infoRowFillColor))
        }
        binding.infoRow.background = infoRowDrawable
        binding.imageView.applyCornerRadius(
            radius,
            radius,
            radius,
            radius
        )
        binding.nameText.applyFont(0)
        binding.summaryView.text = languageWords.pages.products["add_file"]
        binding.valueView.text = languageWords.pages.products["add_note"]
        // The subtitle always shows the old regular price, so strike-through is set once here and
        // not in setData.
        binding.subtitleText.paintFlags = binding.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val containerFillColor = ContextCompat.getColor(context, R.color.white)
        val containerDrawable = b1_2.d(0, 1, ContextCompat.getColor(context, R.color.light_border), radius)
        if (containerFillColor != 0) {
            containerDrawable.setColor(ColorStateList.valueOf(containerFillColor))
        }
        binding.container.background = containerDrawable
        binding.contentBinding.root.background = generateCardDrawable(
            borderRadius = radius,
            fillColor = ContextCompat.getColor(context, R.color.lighter_border)
        )
        // A listener makes the quantity box clickable, so taps on it are handled by it rather than
        // by a clickable parent.
        binding.contentBinding.root.setOnClickListener(EmptyClickListener.INSTANCE)
        // The remove icon is drawn as a glyph from a font loaded from the app's assets.
        binding.iconView.typeface = Typeface.create(
            Typeface.createFromAsset(
                context.assets, "fonts/sallaicons.ttf"
            ), Typeface.NORMAL
        )

        binding.itemList.adapter = optionsAdapter
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
