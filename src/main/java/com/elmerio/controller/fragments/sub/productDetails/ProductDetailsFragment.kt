/*
 * Shows one product's details screen. It takes the product from a per-product preferences cache or
 * from JSON passed in its arguments, refreshes it from the server and places two child fragments,
 * one for product info and one for comments and offers. onFirstLoad does this setup only while the
 * view model holds no product, and sendRequests must follow it because it needs the product id. A
 * broadcast receiver reacts to navigation events between onStart and onStop. addToCart either
 * books, opens an options sheet or adds one unit to the cart, and each response comes back through
 * an observer built around this fragment.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.l_2
import androidx.fragment.app.b1_2
import androidx.fragment.app.commit
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import app.analytics2.AnalyticsEvents
import app.binding.FragmentProductDetailsBinding
import app.binding.ListItemBindingBase
import app.clicks2.DispatchClickListener
import app.clicks2.ViewClickDispatcher
import app.extensions.AppHelpers
import app.listing.ListingStateObserver
import app.observers.CaseObserver
import app.observers.SwitchingObserver
import app.prefs.AdStorage
import app.prefs.CartStorage
import app.productdetails.AddToCartObserver
import app.productdetails.FragmentResponseObserver
import app.productdetails.BookingErrorSuspendLambda
import app.productdetails.CloseSheetClickHandler
import app.productdetails.NotifyClickHandler
import app.productdetails.ProductDetailsResponseHandler
import app.productdetails.RedirectResponseHandler
import app.productdetails.SetLoadingFalseAction
import app.productdetails.SetLoadingTrueAction
import app.repo.CartRequests
import com.elmerio.repo.ProductsRequests as ProductRequest
import app.settings.DispatchingObserver
import com.aynmacom.com.R
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import drawables.createDrawable
import kotlin.jvm.internal.Intrinsics as g_2
import java.io.StringReader
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.setOnClickAction
import unnamed.setViewGone

class ProductDetailsFragment: NewBaseFragment<ListItemBindingBase, ProductDetailsViewModel>() {

    /**
     * Read once, on first access. It is 0 when there are no arguments or no "product_id" key.
     */
    private val productIdValue: Long by lazy {
        arguments?.getLong("product_id", 0) ?: 0
    }

    companion object {
        /**
         * Builds the bundle this fragment reads. "product_id" feeds productIdValue, and "product"
         * is the JSON that onFirstLoad parses when nothing is cached for the id.
         */
        fun createArguments (title: String?,productId: Long, product: String): Bundle {
            return Bundle().apply {
                putLong("product_id", productId)
                putString("the_title", title)
                putString("product", product)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("ProductDetailsFragment", "تفاصيل الطلب")
    }

    override fun onStart() {

        // Each stored ad whose pages list "all" or "product", and whose closeIn does not list
        // "product", gets currentPage "product" and is passed up to be shown. For example, pages
        // ["all"] with closeIn ["product"] is skipped.
        val ads = AdStorage.instance.getAds(requireContext())
        ads.forEach {
            if (it.pages?.contains("all") == true || it.pages?.contains("product") == true) {
                if(!it.closeIn.contains("product")){
                    it.currentPage = "product"
                    callback?.onFragmentFunction(
                        FragmentFunctionType.ShowAd,
                        it
                    )
                }
            }
        }

        // Registered here and unregistered in onStop, so the receiver only acts while the fragment
        // is started. RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching it.
        context?.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"), Context.RECEIVER_NOT_EXPORTED)
        super.onStart()
    }

    override fun onStop() {
        context?.unregisterReceiver(navigationReceiver)
        // Hides any ad that onStart asked to show.
        callback?.onFragmentFunction(
            FragmentFunctionType.HideAd
        )
        super.onStop()
    }

    override fun getViewModelClass(): Class<ProductDetailsViewModel> {
        return ProductDetailsViewModel::class.java
    }
    /**
     * Chooses its action from the "actionName" extra. A missing extra or an unlisted name does
     * nothing.
     */
    private val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val actionName = intent.getStringExtra("actionName")
            actionName?.let {
                when (it) {
                    "productDetails" -> {
                        // Refetches this product by the id from the arguments, not by the parsed
                        // product's id.
                        ProductRequest().fetchProducts(
                            0,
                            getProductId()
                        ).observe(
                            viewLifecycleOwner,
                            DispatchingObserver(this@ProductDetailsFragment, 1)
                        )
                    }

                    "pageInfo" -> {
                        // "page_id" is read as a Long and passed on as a string, so a missing
                        // extra becomes "0".
                        AppHelpers.navigateToPageInfo(this@ProductDetailsFragment,
                            PageInfoFragment.createArguments("", intent.getLongExtra("page_id", 0).toString()))
                    }

                    "productsCategory" -> {
                        val itemId = intent.getStringExtra("item_id")
                        // With no "item_id" extra, nothing is logged and no navigation happens.
                        itemId?.let { categoryId ->
                            AnalyticsEvents.logDisplayCategory(
                                categoryId,
                                "تفاصيل الطلب"
                            )
                            AppHelpers.navigateToProductsCategory(
                                this@ProductDetailsFragment, ProductsCategoryFragment.createArguments(
                                    theTitle = null, itemId = categoryId, languageWords = languageWords
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.messageEvents.observe(viewLifecycleOwner, SwitchingObserver(this, 3))
    }

    override fun createBinding(): ViewBinding {
        val binding = FragmentProductDetailsBinding.inflate(layoutInflater)
        // Gives the layout's binding expressions this fragment and the language words.
        binding.fragment = this
        binding.languageWords = languageWords
        return binding
    }

    override fun onFirstLoad() {
        // Guards the whole setup. When the view model already has a product, nothing is parsed,
        // placed or requested again.
        if (viewModel.productDetails == null) {
            viewModel.navigationCallback = ProductDetailsResponseHandler(this)
            // Prefer the cached product details, falling back to the JSON passed in the arguments
            val context = requireContext()
            // The cache key ends with the id from the arguments. For example, product 42 reads
            // "product_details_api42".
            val key = "product_details_api${getProductId()}"
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val reader = JsonReader(StringReader(sharedPreferences.getString(key, "") ?: ""))
            reader.isLenient = true
            // A missing preference is read as "", so the parse runs on empty text. A null result
            // sends control to the arguments JSON.
            val cachedDetails = Gson().fromJson<Any>(reader, ProductDetails::class.java) as ProductDetails?
            if (cachedDetails != null){
                viewModel.productDetails = cachedDetails
            }else{
                // On this path the arguments must carry a "product" JSON string, or the `!!`
                // throws.
                viewModel.productDetails = Gson().fromJson(arguments?.getString("product",
                    "")!!, ProductDetails::class.java)
            }
            // Needs an id on the parsed product. ListingStateObserver receives the refreshed
            // result.
            ProductRequest().fetchProducts(
                0,
                viewModel.productDetails?.id!!
            ).observe(
                this,
                ListingStateObserver(viewModel, 2)
            )

            // Counts as unavailable when the flag is false or missing.
            val isAvailable = viewModel.productDetails?.isAvailableForProductDetails == true
            val availabilityNotify = viewModel.productDetails?.features?.availabilityNotify
            setupAvailability(isAvailable, availabilityNotify)
            // Both child fragments are kept in the view model, whose lateinit fields must be set
            // here before they are read.
            viewModel.productInfoFragment = ProductInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("product_details", this@ProductDetailsFragment.viewModel.productDetails?.let { l_2.i(it) })
                }
            }

            viewModel.commentsAndOffersFragment = CommentsAndOffersFragment().apply {
                arguments = Bundle().apply {
                    putLong("product_id", this@ProductDetailsFragment.viewModel.productDetails!!.id!!)
                }
            }
            // Each replace swaps whatever fragment already sits in its container.
            childFragmentManager.commit {
                replace(
                    R.id.container_product_info,
                    viewModel.productInfoFragment,
                    null
                )
            }
            childFragmentManager.commit {
                replace(
                    R.id.container_comments_offers,
                    viewModel.commentsAndOffersFragment,
                    null
                )
            }
            // Runs last, because sendRequests returns early without productDetails.id.
            sendRequests()
        }
    }

    fun getProductId () = productIdValue

    /**
     * When the product is available, hides the notify panel and shows the footer with the main
     * button, plus quick-buy and gift buttons if their features are on. Otherwise it hides the
     * footer and shows the notify panel instead.
     */
    fun setupAvailability(isAvailable: Boolean, availabilityNotify: Product.AvailabilityNotify?) {
        val binding = binding as ListItemBindingBase
        if (isAvailable) {
            val root = binding.includedLayout.root
            root.setViewGone(true)
            binding.footerContainer.setViewGone(false)
            val add = binding.title
            // Products of type "booking" get the "book_now" label, and every other type gets
            // "add_to_cart".
            add.text = if (viewModel.productDetails?.type == "booking")
                l_2.t(languageWords.pages.cart, "book_now")
            else
                l_2.t(languageWords.pages.cart, "add_to_cart")
            val buttonColor = getButtonBackgroundColor()
            add.background = createDrawable(
                cornerRadius = add.dpToPxFloat(8f),
                backgroundColor = buttonColor
            )
            add.setOnClickAction(CloseSheetClickHandler(this))

            // The quick-buy button stays in its layout state unless the feature is true.
            if (viewModel.productDetails?.features?.quickBuy == true) {
                val notify = binding.textWithIcon
                val strokeColor = getJokerOrAppColor()
                notify.background = createDrawable(
                    strokeWidth = notify.dpToPx(1.5f), strokeColor = strokeColor,
                    cornerRadius = notify.dpToPxFloat(8f)
                )
                notify.setViewGone(false)
                notify.setOnClickAction(NotifyClickHandler(this))
            }
            if (viewModel.productDetails?.features?.buyAsGift == true) {
                val icon = binding.icon
                icon.setViewGone(false)
                icon.setTextColor(getButtonBackgroundColor())
                val strokeColor = getJokerOrAppColor()
                icon.background = createDrawable(
                    strokeWidth = icon.dpToPx(1.5f), strokeColor = strokeColor,
                    cornerRadius = icon.dpToPxFloat(8f)
                )
                // The gift button's taps go through ViewClickDispatcher with this fragment.
                icon.setOnClickListener(ViewClickDispatcher(this, 4))
            }
        } else {
            val notify = binding.footerContainer
            notify.setViewGone(true)
            binding.includedLayout.root.setViewGone(false)
            val s = binding.includedLayout.notifyText
            val buttonColor = getButtonBackgroundColor()
            val notificationDrawable = b1_2.d(0, 0, -1, s.dpToPxFloat(18f))
            // A button color of 0 leaves the drawable with its own color.
            if (buttonColor != 0) {
                notificationDrawable.setColor(ColorStateList.valueOf(buttonColor))
            }
            s.background = notificationDrawable
            // The notify text is hidden when the product carries no availabilityNotify data.
            s.setViewGone(availabilityNotify == null)
            s.setOnClickListener(DispatchClickListener(this, 7))
        }
    }

    /**
     * Chooses between a booking request, an options sheet for products with options, and a direct
     * add of one unit.
     */
    fun addToCart(forceAuth: Boolean) {
        if (viewModel.productDetails?.type == "booking") {
            // When isGuest() is true, the auth activity opens instead of the booking request.
            if (!helpers.isGuest()) {
                val model = viewModel
                // Loading is switched on at the start and off on completion.
                // RedirectResponseHandler receives each emitted value.
                model.collect(
                    model.repository.getBookingDataAsync(getProductId()),
                    onStart = SetLoadingTrueAction(model),
                    onError = BookingErrorSuspendLambda(model),
                    onComplete = SetLoadingFalseAction(model),
                    onNext = RedirectResponseHandler(model)
                )
            } else {
                callback?.onFragmentFunction(
                    FragmentFunctionType.OpenAuthActivity,
                    null
                )
            }
        } else {
            // Only a non-null, non-empty options list opens the sheet.
            if (viewModel.productDetails?.options.isNullOrEmpty().not()) {
                val productModel = viewModel.productDetails!!.convertProductDetailsToProductModel()
                val options = ProductOptionBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_from_product_details", true)
                        putString("product_model", l_2.i(productModel))
                    }
                }
                // With forceAuth, the loader is hidden and the cart is refreshed once the sheet
                // reports an added item.
                if (forceAuth) {
                    callback?.onFragmentFunction(
                        FragmentFunctionType.HideLoader,
                        null
                    )
                    options.onItemAdded = {
                        updateCart()
                    }
                }
                // Shown on the activity's fragment manager rather than this fragment's child
                // manager.
                options.show(requireActivity().supportFragmentManager,
                    ProductOptionBottomSheetFragment::class.java.name)
            } else {
                AnalyticsEvents.logAddToCart(viewModel.productDetails!!, context)
                context?.let {
                    // Adds quantity 1 to the stored cart, using 0 when no cart is stored.
                    // AddToCartObserver receives the context, this fragment and forceAuth.
                    CartRequests().makeRequest(
                        requestType = 3,
                        cartId = CartStorage.instance.getCart(it)?.cartId ?: 0,
                        productId = viewModel.productDetails?.id ?: 0,
                        quantity = 1
                    ).observe(this,
                        AddToCartObserver(it, this, forceAuth))
                }
            }
        }
    }

    fun updateCart() {
        // Skipped when the fragment has no context. Otherwise it requests the stored cart, or id 0
        // when none is stored.
        context?.let {
            CartRequests().makeRequest(
                requestType = 1,
                cartId = CartStorage.instance.getCart(it)?.cartId ?: 0
            ).observe(this, CaseObserver(this, 4))
        }
    }

    fun showSendAsGiftSheet(details: ProductDetails) {
        val sendAsGiftBottomSheetFragment = SendAsGiftBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("product", l_2.i(details))
        sendAsGiftBottomSheetFragment.arguments = bundle
        // The sheet is placed on the child fragment manager, so it belongs to this fragment.
        sendAsGiftBottomSheetFragment.show(childFragmentManager, "SendAsGiftBottomSheetFragment")
    }
}

/**
 * Asks for the product's comments, the products it may be liked with and its special offers;
 * ProductDetailsResponseHandler shows each answer.
 */
fun ProductDetailsFragment.sendRequests() {
    // Sends nothing while there is no product id.
    val productId = viewModel.productDetails?.id ?: return
    // Each request type gets its own request and observer, so the answers arrive and are handled
    // independently.
    for (requestType in intArrayOf(2, 5, 10)) {
        ProductRequest().fetchProducts(requestType, productId).observe(viewLifecycleOwner, FragmentResponseObserver(this, 0))
    }
}
