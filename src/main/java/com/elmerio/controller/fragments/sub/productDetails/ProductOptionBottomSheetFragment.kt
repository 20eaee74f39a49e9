/*
 * Shows a product's configurable options in a bottom sheet, keeps the options currently on screen
 * in an adapter, and drives the footer total and action button from that adapter's callbacks.
 * setupViews fills allOptions from the product model in the arguments and builds visibleOptions
 * from the options that always show. It then preselects values from the model's saved selections
 * or from the first in-stock SKU, refreshes the adapter and computes the first total. Image
 * uploads pair the option id remembered by onUploadImage with the picker result, send both to the
 * cart through CartRequests, and report the outcome to the view model and cartUpdateCallback.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.res.ColorStateList
import androidx.appcompat.widget.o_2
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentProductOptionsBinding
import app.decor.InsetsItemDecoration
import app.options.ProductOptionsAdapter
import app.prefs.CartStorage
import app.productdetails.OptionSheetButtonClickListener
import app.repo.CartRequests
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import com.elmerio.model.ImageModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import productoptions.collectHiddenOptions
import productoptions.collectVisibleOptions
import productoptions.formatTotalPrice
import productoptions.updateAdapterItems
import unnamed.copyToCache
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import com.aynmacom.com.R

class ProductOptionBottomSheetFragment : Hilt_ProductOptionBottomSheetFragment<BaseViewModel, FragmentProductOptionsBinding>() {

    @Inject
    lateinit var appData: AppData

    /**
     * Holds the option id received by onUploadImage, which the image upload later sends as
     * productId; it stays 0 until an upload is requested.
     */
    var selectedProductId = DEFAULT_VALUE.toLong()
    /**
     * Rewritten on every selection change from the adapter's sku id, falling back to 0 when the
     * adapter reports none.
     */
    var selectedSkuId = DEFAULT_VALUE.toLong()

    /**
     * Recomputed only in the default theme when not every option is selected; true when the SKU
     * matching the reported id has isUserSubscribedToSku set.
     */
    var isUserSubscribed = false
    /**
     * Invoked only after a successful image upload response, with that response.
     */
    var cartUpdateCallback: ((update: ResponseModel<UpdateCartModel>) -> Unit)? = null
    /**
        to pass action callback to the fragment to do specific action by parent fragment.
     **/
    var quickBuyAction:(() -> Unit)? = null

    /**
     * Runs once the sheet has added the product to the cart, just before it closes.
     */
    @JvmField
    var onItemAdded: (() -> Unit)? = null

    /**
     * Read from CartStorage once, on first access; later cart changes are not seen. Without a
     * context, a stored cart or a cartId, it falls back to 0.
     */
    private val cartId: Long by lazy {
        context?.let {
            CartStorage.getInstance().getCart(it)?.cartId
        }?: DEFAULT_VALUE.toLong()
    }

    /** Container of only visible options */
    var visibleOptions = arrayListOf<ProductOption>()

    /** Container for all options of the product */
    var allOptions = arrayListOf<ProductOption>()

    /**
     * Receives both option lists at construction. The code below changes those lists in place and
     * then notifies the adapter, rather than handing it new lists.
     */
    val optionsAdapter = ProductOptionsAdapter(visibleOptions, allOptions)

    /**
     * Computed once, on first access, from the "product_model" argument string and the target
     * model class.
     */
    private val productModel: ProductModelForOptionSheet by lazy {
        arguments?.getString("product_model").let {
            o_2.c(it?:"", ProductModelForOptionSheet::class.java)
        }
    }

    /**
     * True when the fragment has no arguments bundle. A bundle without the key yields false,
     * following Bundle.getBoolean's default.
     */
    val isFromDetails: Boolean by lazy {
        arguments?.getBoolean("is_from_product_details") ?: true
    }

    override fun getViewModelClass() =BaseViewModel::class.java


    /**
     * Setting the lifecycle owner lets data-bound views follow LiveData updates while this
     * fragment is alive.
     */
    override fun createBinding() = FragmentProductOptionsBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@ProductOptionBottomSheetFragment
        setViewModel(viewModel)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The adapter supplies an already formatted total, so the footer shows it as is.
        optionsAdapter.onSummaryChange = { total ->
            binding.footer.tvTotal.text = total
        }

        // When every option is chosen, the button becomes an active add or quick-buy button.
        // Otherwise, in the default theme only, it turns into a notify-availability button styled
        // by subscription state. For example, a reported sku id of 15 stores 15, and a null id
        // stores 0.
        optionsAdapter.onSelectionChange = { allSelected, skuId ->
            selectedSkuId = skuId?.toLong() ?:DEFAULT_VALUE.toLong()

            if (allSelected == true) {
                binding.footer.btnAction.setActive(true)
                updateActionTitle()
                binding.footer.btnAction.setTitleColor(getButtonTextColorValue())
                // The fill color is replaced only when getJokerOrAppColor returns a nonzero value;
                // a 0 keeps whatever b1_2.d produced.
                binding.footer.btnAction.background = b1_2.d(0, 0, -1, binding.footer.btnAction.dpToPxFloat(8f)).apply {
                    getJokerOrAppColor().takeIf { !it.equals(0) }?.let {
                        color = ColorStateList.valueOf(it)
                    }
                }
            } else {
                // Only the default theme shows the subscribe button state
                if (appData.themeType == AppData.ThemeType.default) {
                    binding.footer.btnAction.setActive(false)
                    // No matching SKU, or a null flag, counts as not subscribed.
                    isUserSubscribed = getProductModelForSheet().skus?.find {
                        it.id == skuId }?.isUserSubscribedToSku ?: false
                    // A subscribed user gets a green fill with white content; otherwise the fill
                    // is white and the content uses the app color.
                    val backgroundColor = if (isUserSubscribed) binding.footer.btnAction.getViewThemeAttrValue(R.color.green) else binding.footer.btnAction.getViewThemeAttrValue(R.color.white)
                    val textColor = if (isUserSubscribed) binding.footer.btnAction.getViewThemeAttrValue(R.color.white) else getJokerOrAppColor()
                    val imageColor = if (isUserSubscribed) binding.footer.btnAction.getViewThemeAttrValue(R.color.white) else getJokerOrAppColor()
                    binding.footer.btnAction.setIconColor(imageColor)
                    binding.footer.btnAction.setTitleColor(imageColor)
                    // This call decides the final active state over the earlier setActive(false):
                    // a subscribed user's button is inactive, and an unsubscribed user can still
                    // press it.
                    binding.footer.btnAction.setActive(!isUserSubscribed)
                    binding.footer.btnAction.background = b1_2.d(
                        0,
                        binding.footer.btnAction.dpToPx(1f),
                        textColor,
                        binding.footer.btnAction.dpToPxFloat(8f)
                    ).apply {
                        backgroundColor.takeIf { !it.equals(0) }?.let {
                            color = ColorStateList.valueOf(it)
                        }
                    }
                    // In this branch the title is notify_availability whatever the subscription
                    // state; only the colors and active state differ.
                    binding.footer.btnAction.title = languageWords.pages.products["notify_availability"] as String?
                }
            }
        }

        // The option id is stored before launch because the picker result callback receives only
        // the images.
        optionsAdapter.onUploadImage = { optionId ->
            selectedProductId =optionId
            imagePicker.launch(ImagePickerConfig())
        }

        // The option's image list is reset to one blank ImageModel. The adapter is notified at one
        // past the list index, so list index 2 refreshes adapter position 3.
        optionsAdapter.onRemoveImage  = { optionId ->
            val index = visibleOptions.indexOfFirst {
                it.id == optionId
            }
            val item = ImageModel()
            visibleOptions[index].imagesUrl.clear()
            visibleOptions[index].imagesUrl.add(item)
            optionsAdapter.notifyItemChanged(index+1)

        }
    }

    override fun setupViews() {
        setupShowListener()
        with(binding) {
            val lastItemPadding = rvOptions.dpToPx(8f)
            val generalPadding = rvOptions.dpToPx(4f)
            // Two 4dp values and two 8dp values, in the order InsetsItemDecoration expects.
            val padding =
                intArrayOf(
                    generalPadding,
                    generalPadding,
                    lastItemPadding,
                    lastItemPadding
                )
            rvOptions.addItemDecoration(InsetsItemDecoration(padding))
            rvOptions.layoutManager = LinearLayoutManager(rvOptions.context, RecyclerView.VERTICAL, false)
            rvOptions.adapter = optionsAdapter

            // Initial button state before any selection callback arrives; the fill color is
            // applied only when getButtonBackgroundColor is nonzero.
            binding.footer.btnAction.setActive(true)
            binding.footer.btnAction.background = b1_2.d(0, 0, -1, binding.footer.btnAction.dpToPxFloat(8f)).apply {
                getButtonBackgroundColor().takeIf { !it.equals(0) }?.let {
                    color = ColorStateList.valueOf(it)
                }
            }

            updateActionTitle()
            // Click handling is delegated to OptionSheetButtonClickListener, which receives the
            // button and this fragment.
            binding.footer.btnAction.setOnClickListener(
                OptionSheetButtonClickListener(
                    binding.footer.btnAction,
                    this@ProductOptionBottomSheetFragment
                )
            )
            // Populate adapter with data from the product details model
            productModel.options?.let { optionsList ->
                allOptions.clear()
                allOptions.addAll(optionsList)

                visibleOptions.clear()
                // The visible list starts with the entries that copyOption returns from
                // allOptions, keeping those whose condition is Always and leaving out any named
                // "splitter".
                productModel.copyOption(allOptions).filter {
                    it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
                }.let {
                    visibleOptions.addAll(it)
                }

                // Pass skus and base values from the product model to the adapter for price calculation
                optionsAdapter.skus = productModel.skus
                optionsAdapter.productModel = productModel
                // With no quantity in the model, one unit is assumed.
                optionsAdapter.selectedQuantity = productModel.quantity ?: 1
                optionsAdapter.note = AppSettingsHolder.getInstance().currency
                // The sale price is used only when hasSpecialPrice is true. For example, special
                // true, sale 80 and regular 100 give 80, while special false or null gives 100.
                optionsAdapter.basePrice = (if (productModel.hasSpecialPrice == true)
                    productModel.salePrice else productModel.regularPrice)!!.amount!!

                // Runs only when the model has no saved selections. It takes the first SKU whose
                // stock is above zero, counting a null stock as 1. For each visible option it then
                // selects the first value whose id is in that SKU's relatedOptions. A SKU with
                // stock 0 is skipped in favour of the next one.
                productModel.selectedOptions?.takeIf { it.isNotEmpty() } ?: let {
                    // No preselected options: select the option values of the first SKU in stock
                    productModel.skus?.let { skuList ->
                        skuList.firstOrNull {
                            (it.stockQuantity ?: 1) > 0
                        }?.let { sku ->
                            visibleOptions.forEach { visibleOption ->
                                visibleOption.values?.firstOrNull { value ->
                                    sku.relatedOptions?.contains(value.id ?: 0L) == true
                                }?.let { value ->
                                    visibleOption.inputValues.add(value)
                                    value.isSelected = true
                                }
                            }
                        }
                    }
                }


                // Set selected options from the product details model
                productModel.selectedOptions?.takeIf { it.isNotEmpty() }?.let { selectedOptions ->
                    allOptions.let { allOptionsRootList ->
                        val selectedOpts = mutableListOf<ProductOption>()
                        // A US-locale formatter with an integer-only pattern turns the numeric
                        // selection values into digit strings that toLong accepts. For example,
                        // 123.0 becomes "123".
                        val prices = NumberFormat.getNumberInstance(Locale.US)
                        val df: DecimalFormat = prices as DecimalFormat
                        df.applyPattern("############")

                        selectedOptions.forEach { selected ->
                            val findOption = allOptionsRootList.firstOrNull { it.id == selected.id }
                            // An id with no matching option gives a null type, which matches no
                            // branch and is not added to selectedOpts.
                            when (findOption?.type) {

                                // A radio selection holds one value id; the matching value is
                                // marked selected and added to inputValues once.
                                FieldsType.radio.name -> {
                                    val selectedOptionValueId = df.format(selected.value)
                                    val valueAsLong = selectedOptionValueId.toLong()
                                    val findSelectedValue = findOption.values?.firstOrNull {
                                        it.id == valueAsLong
                                    }
                                    findSelectedValue?.let {
                                        it.isSelected = true
                                        if (findOption.inputValues.contains(it).not())
                                        findOption.inputValues.add(it)
                                    }
                                }

                                // A checkbox selection holds a list of value ids. Each match is
                                // marked selected, and the contains check keeps inputValues free
                                // of duplicates.
                                FieldsType.checkbox.name -> {
                                    (selected.value as? ArrayList<*>)?.forEach { optionId ->
                                        val id = df.format(optionId).toLong()
                                        val findSelectedValue = findOption.values?.firstOrNull {
                                            it.id == id
                                        }
                                        findSelectedValue?.let {
                                            it.isSelected = true
                                            if (findOption.inputValues.contains(it).not())
                                            findOption.inputValues.add(it)
                                        }
                                    }
                                }

                                // Free-input types store the first element of the saved list as
                                // text in inputField.
                                FieldsType.date.name, FieldsType.datetime.name,
                                FieldsType.time.name, FieldsType.text.name,
                                FieldsType.number.name, FieldsType.textarea.name -> {
                                    val inputValue = (selected.value as? ArrayList<*>)?.get(0).toString()
                                    findOption.inputField = inputValue
                                }
                            }

                            findOption?.let { selectedOpts.add(it) }
                        }

                        // An option already visible is replaced in place by the allOptions entry.
                        // Any other option goes right after the visible option whose id equals its
                        // visibilityConditionOption, or at the end. Two children of a parent at
                        // index 1 are both inserted at 2, so the later one ends up first.
                        selectedOpts.forEach { selectedOption ->
                            if (visibleOptions.contains(selectedOption)) {
                                val index = visibleOptions.indexOf(selectedOption)
                                visibleOptions[index] = selectedOption
                            } else {
                                // Find the parent option based on the `visibilityConditionOption`.
                                val parentOptionIndex = visibleOptions.indexOfFirst {
                                    it.id == selectedOption.visibilityConditionOption
                                }

                                // Insert right after the parent option if it is in the `visibleOptions` list.
                                if (parentOptionIndex >= 0) {
                                    visibleOptions.add(parentOptionIndex + 1, selectedOption)
                                } else {
                                    // Otherwise append it to the end of the list.
                                    visibleOptions.add(selectedOption)
                                }
                            }
                        }

                        // Update the adapter with the refreshed list of hidden and visible options.
                        updateAdapterItems(
                            optionsAdapter = optionsAdapter,
                            hiddenOptions = collectHiddenOptions(visibleOptions),
                            visibleOptions = collectVisibleOptions(visibleOptions, allOptions),
                            options = visibleOptions
                        )
                    }
                }

                // Notify the adapter that all data has been set
                optionsAdapter.notifyDataSetChanged()
                // The first total is computed here from the adapter's current state, so the footer
                // shows a price before the user changes anything.
                val customizedQty = productModel.customizedSkuQuantity
                val fixedQty = productModel.productQuantity

                // Delegate full calculation to the shared utility function
                binding.footer.tvTotal.text = formatTotalPrice(
                    customizedSkuQuantity = customizedQty,
                    productQuantity = fixedQty,
                    currency = optionsAdapter.note,
                    options = visibleOptions,
                    skus = optionsAdapter.skus,
                    selectedQuantity = optionsAdapter.selectedQuantity,
                    basePrice = optionsAdapter.basePrice
                )
            }
        }
    }

    /**
     * The priority is quick buy when quickBuyAction is set, then add to cart when opened from
     * details, otherwise quick edit. It runs in setupViews and whenever all options become
     * selected.
     */
    fun updateActionTitle() = with(binding.footer.btnAction) {
        title = if (quickBuyAction != null) {
            languageWords.pages.products["quick_buy"] as String?
        } else if (isFromDetails) {
            languageWords.pages.cart["add_to_cart"] as String?
        } else {
            languageWords.pages.products["quick_edit"] as String?
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as fragment result launchers require. Only the first picked image is uploaded, as a copy in
     * the cache, using the stored cart id and option id; the response is observed for the view's
     * lifetime.
     */
    private val imagePicker = registerImagePicker { images ->
        images.firstOrNull()?.let {
            CartRequests().updateCart(
                action = 9,
                cartId = getSelectedCartId(),
                productId = selectedProductId,
                optionValue = it.name,
                file = requireContext().copyToCache(it.uri, it.name)
            ).observe(viewLifecycleOwner) { updateCart ->
                if(updateCart.success == true) {
                    // Success shows the server message and notifies cartUpdateCallback; failure
                    // shows only the error message.
                    viewModel.successMessage.value = updateCart.message
                    cartUpdateCallback?.invoke(updateCart)
                } else {
                    viewModel.errorMessage.value = updateCart.error?.message
                }
            }
        }
    }

    /**
     * The first call to either getter triggers the lazy read of the cart id or the product model.
     */
    fun getSelectedCartId() = cartId
    fun getProductModelForSheet() = productModel

    companion object{
        /**
         * Zero marks an id as unset, for the selected product and SKU and as the fallback cart id.
         */
        const val DEFAULT_VALUE = 0
    }
}
