/*
 * Bottom sheet that shows a restaurant product's options, a quantity stepper and a running total,
 * and starts the add-to-cart and quantity actions. setupViews reads productDetails from the
 * arguments, fills the two option lists in place, preselects values from the first in-stock SKU,
 * and then computes the first total. After that, the adapter's callbacks drive the screen: they
 * replace the total text, open an image picker whose upload reads selectedOptionId, or reset an
 * option's images. The view model is shared with the host activity because the flag is set in
 * onCreate.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.products.adapter.ProductOptionsAdapter
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks2.ClickHandler
import app.clicks2.DispatchClickListener
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment
import com.elmerio.model.ImageModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.singleton.AppSettingsHolder
import app.binding.CartQuantityBindingBase as FragmentRestaurantProductOptionsBinding
import app.decor.NonFirstItemInsetDecoration
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker as createImagePicker
import app.restaurant5.ButtonClickListener
import app.observers.SwitchingObserver
import app.prefs.CartStorage
import productoptions.formatTotalPrice
import app.repo.CartRequests
import unnamed.copyToCache
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import unnamed.primaryColor
import unnamed.setViewGone
import java.util.ArrayList

class RestaurantProductDetailsSheetFragment :
    NewBaseBottomSheetFragment<FragmentRestaurantProductOptionsBinding, SharedViewModel>() {

    companion object {
        const val PAGE_INDEX_DEFAULT = 0
    }

    /**
     * Set by onUploadImageClick just before the picker launches, and read by the picker callback
     * as the option that receives the uploaded image; it stays 0 until the first upload click.
     */
    var selectedOptionId: Long = 0
    @JvmField
    var productOptions: ArrayList<ProductOption> = ArrayList()
    @JvmField
    var selectedOptions: ArrayList<ProductOption> = ArrayList()
    /**
     * Kotlin runs property initializers in declaration order, so both lists must be declared above
     * this line or they would still be null here; setupViews refills them with clear and addAll
     * instead of reassigning them, which keeps the instances passed to the adapter.
     */
    @JvmField
    val optionsAdapter =
        ProductOptionsAdapter(productOptions, selectedOptions)
    /**
     * Reads the "product_details" argument on first access, using an empty string when it is
     * missing; the first access happens in setupViews.
     */
    val productDetails: ProductDetails by lazy {
        o_2.c(
            arguments?.getString("product_details").orEmpty(),
            ProductDetails::class.java
        ) as ProductDetails
    }

    // Uploads the first picked image as the file of the selected product option
    val cartActionHandler = createImagePicker { images ->
        images.firstOrNull()?.let { image ->
            CartRequests().makeRequest(
                requestType = 9,
                cartId = CartStorage.getInstance().getCart(requireContext())?.cartId ?: 0L,
                optionId = selectedOptionId,
                imageFile = requireContext().copyToCache(image.uri, image.name),
                imageName = image.name
            )
                .observe(viewLifecycleOwner, SwitchingObserver(this, 2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate so it is already true while the base class's onCreate
        // runs.
        shareViewModelWithActivity = true
        super.onCreate(savedInstanceState)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        setupClosingButton()
        binding.quantityLayout.tvAddToCartTitle.text = l_2.t(languageWords.pages.cart, "add_to_cart")

        val btnAddToCartLayout = binding.quantityLayout.quantityView
        // `hideQuantity != false` treats null like true, so the stepper shows only when
        // hideQuantity is explicitly false and maxItemsPerUser is not 1.
        if (productDetails.maxItemsPerUser == 1 || productDetails.hideQuantity != false) {
            btnAddToCartLayout.setViewGone(true)
            val lp =
                binding.quantityLayout.guideLine33.layoutParams as ConstraintLayout.LayoutParams
            // A guide percent of 0 moves the guideline to the start, so the hidden stepper leaves
            // no gap; the params are assigned back so the view picks up the change.
            lp.guidePercent = 0f
            binding.quantityLayout.guideLine33.layoutParams = lp
        } else {
            val strokeColor = getViewThemeAttrValue(btnAddToCartLayout, R.color.dimmed_text)
            val strokeWidth = btnAddToCartLayout.dpToPx(1f)
            val radius = btnAddToCartLayout.dpToPxFloat(8f)
            val btnBackgroundColor = getViewThemeAttrValue(btnAddToCartLayout, R.color.white)
            val drawable = b1_2.d(0, strokeWidth, strokeColor, radius)
            // A zero theme value leaves the drawable's own fill, so only the stroke is drawn.
            if (btnBackgroundColor != 0) {
                drawable.setColor(ColorStateList.valueOf(btnBackgroundColor))
            }
            btnAddToCartLayout.background = drawable
        }


        val btnConfirmSelectedProduct = binding.quantityLayout.btnAddCart
        val confirmRadius = btnConfirmSelectedProduct.dpToPxFloat(8f)
        val confirmColor = primaryColor()
        val confirmBackground = b1_2.d(0, 0, -1, confirmRadius)
        if (confirmColor != 0) {
            confirmBackground.setColor(ColorStateList.valueOf(confirmColor))
        }
        btnConfirmSelectedProduct.background = confirmBackground

        // Tap handling for add, subtract and increase goes to separate listener objects keyed by
        // the codes 1, 3 and 4.
        binding.quantityLayout.btnAddCart.setOnClickListener(
            ButtonClickListener(
                this, btnConfirmSelectedProduct, 1
            )
        )
        // This text is replaced again further down, and it keeps the "add_to_cart" text if the
        // product has no options.
        binding.quantityLayout.tvTotal.text = l_2.t(languageWords.pages.cart, "final_total")
        binding.rvOptions.apply {
            adapter = optionsAdapter
            val bigPadding = dpToPx(16f)
            val smallPadding = dpToPx(4f)
            // Takes two 4dp and two 16dp insets, converted to pixels.
            addItemDecoration(
                NonFirstItemInsetDecoration(
                    intArrayOf(
                        smallPadding, smallPadding, bigPadding, bigPadding
                    )
                )
            )
            layoutManager = LinearLayoutManager(context)
        }

        // Receives an HTML string and shows it in a WebViewBottomSheetFragment under the
        // "html_body" argument.
        optionsAdapter.onShowMoreDescription = {
            val fragment = WebViewBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("html_body", it)
            fragment.arguments = bundle
            parentFragmentManager?.let { manager ->
                fragment.show(manager, "WebViewBottomSheetFragment")
            }
        }

        optionsAdapter.onOptionsChanged = {
            binding.quantityLayout.tvTotal.text = it
        }

        // The option id has to be stored before launch because the picker result reaches only the
        // shared callback.
        optionsAdapter.onUploadImageClick = {
            selectedOptionId = it
            cartActionHandler.launch(ImagePickerConfig())
        }
        // The optionId is expected to be in productOptions. The images are reset to a single empty
        // ImageModel, and the adapter is notified at index plus one, because adapter positions are
        // offset by one from productOptions.
        optionsAdapter.onRemoveImageClick = { optionId ->
            val indexToUpdate = productOptions.indexOfFirst { it.id == optionId }
            val imageEdited = ImageModel()
            productOptions[indexToUpdate].imagesUrl.clear()
            productOptions[indexToUpdate].imagesUrl.add(imageEdited)
            optionsAdapter.notifyItemChanged(indexToUpdate + 1)
        }


        binding.quantityLayout.tvTotal.text = l_2.t(languageWords.pages.cart, "add_to_cart")
        // Without options the adapter gets no data, price or SKUs, and the total shows no amount.
        productDetails.options?.let { options ->
            selectedOptions.clear()
            selectedOptions.addAll(options)
            productOptions.clear()
            productOptions.addAll(productDetails.copyOption(selectedOptions)
                .filter { hide -> hide.hasCondition == ProductOption.HasConditionEnum.Always && hide.name != "splitter" })
            optionsAdapter.product = productDetails
            optionsAdapter.skus = productDetails.skus

            // Preselect the option values of the first SKU that is in stock
            productDetails.skus?.firstOrNull { sku -> (sku.stockQuantity ?: 1) > 0 }?.let { sku ->
                for (option in optionsAdapter.data) {
                    // Picks the first value whose id is listed in the SKU's relatedOptions,
                    // reading a null id as 0. For example, with relatedOptions [5, 9] and values
                    // with ids 3 and 5, value 5 is added. A SKU with a null stockQuantity counts
                    // as in stock.
                    option.values?.firstOrNull { value ->
                        sku.relatedOptions?.contains(value.id ?: 0L) == true
                    }?.let { selectedValue ->
                        option.inputValues.add(selectedValue)
                        // Each option gets at most one preselected value, stored both in
                        // inputValues and in the flag.
                        selectedValue.isSelected = true
                    }
                }

            }


            optionsAdapter.selectedNote = AppSettingsHolder.getInstance().currency
            // Uses salePrice only when hasSpecialPrice is exactly true, so null falls back to
            // regularPrice; a null price or amount throws here.
            optionsAdapter.price =
                (if (productDetails.hasSpecialPrice == true) productDetails.salePrice else productDetails.regularPrice)!!.amount!!
            // Runs only after the data, SKUs, price and currency are all set, so the first bind
            // sees the complete state.
            optionsAdapter.notifyDataSetChanged()
            // Computed after the preselection, so the first total already includes the preselected
            // values.
            binding.quantityLayout.tvTotal.text = formatTotalPrice(
                productDetails.customizedSkuQuantity,
                productDetails.quantity,
                optionsAdapter.selectedNote,
                productOptions,
                optionsAdapter.skus,
                optionsAdapter.quantity,
                optionsAdapter.price,
            )

        }

        binding.quantityLayout.btnSub.setOnClickListener(ClickHandler(this, 3))
        binding.quantityLayout.btnAdd.setOnClickListener(DispatchClickListener(this, 4))
    }

    override fun getViewBinding(): FragmentRestaurantProductOptionsBinding {
        // Inflated with no parent and not attached; the base class hosts the root view.
        val viewBinding = DataBindingUtil.inflate<FragmentRestaurantProductOptionsBinding>(
            layoutInflater,
            R.layout.fragment_restaurant_product_options,
            null,
            false,
            null
        ) as FragmentRestaurantProductOptionsBinding
        // Gives the binding a lifecycle owner so its LiveData expressions update.
        viewBinding.setLifecycleOwner(this)
        return viewBinding
    }

    override fun getViewModelClass(): Class<SharedViewModel> = SharedViewModel::class.java
}
