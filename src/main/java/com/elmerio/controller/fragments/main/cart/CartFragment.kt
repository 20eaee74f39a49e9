/*
 * Shows the shopping cart screen. It asks the view model for the cart and renders the returned
 * CartModel into several views: a list of cart items, a wrapped row of payment methods, a totals
 * toolbar with coupon or prize state, a free shipping progress card and a loyalty points card.
 * onViewCreated wires the view model callbacks and both recycler views once per binding, then
 * sends a cart request on every call. The cart LiveData observed in observeViewModel feeds
 * renderCart, and the companion's updateCartView renders the smaller UpdateCartModel payload. A
 * broadcast receiver lives between onStart and onStop and turns navigationEvents intents into
 * navigation or a cart reload.
 */
package com.elmerio.controller.fragments.main.cart

import adapters.PaymentMethodAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.upload.ActionClickListener
import app.cart.upload.CartPrizeSelectHandler
import app.cart.upload.CartProductDetailsHandler
import app.cart.upload.CartProductOptionsHandler
import app.cart.upload.CartRefreshHandler
import app.cart.upload.CartResponseHandler
import app.cart.upload.FragmentClickListener
import app.cart.upload.ProductOptionsUpdateHandler
import app.clicks2.FlowClickListener
import app.observers.BottomSheetObserver
import app.clicks2.ActionClickListener as ViewClickListener
import com.aynmacom.com.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.JsonObject as j_2
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.CartModel
import com.elmerio.model.PaymentMethodModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import app.binding.EmptyStateBinding2
import app.decor.InsetsItemDecoration
import drawables.DrawableFactory
import app.analytics2.AnalyticsEvents
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import app.extensions.AppHelpers
import storage.LocalFavoritesStore
import app.prefs.AdStorage
import app.prefs.CartStorage
import app.prefs.PlaceholderCache
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.setViewGone

class CartFragment : Hilt_CartFragment() {

    /**
     * Read in setCouponVisibility; it must be assigned before the first render, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var appSetting: AppSetting
    /**
     * Read in onStart to choose the title source; it must be assigned before onStart runs.
     */
    lateinit var appData: AppData

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the ShowAd calls made in onStart, so an ad shown for the cart does not
        // outlive this view.
        callback?.onFragmentFunction(FragmentFunctionType.HideAd)
    }

    @Override
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("CartFragment", "السلة")
    }

    @Override
    override fun onStart() {
        // Each stored ad that targets "all" or "cart" pages is offered to the host, unless its
        // closeIn list already contains "cart". For example, an ad with pages ["cart"] and closeIn
        // [] is shown, while one with closeIn ["cart"] is skipped.
        val adStorage = AdStorage.getInstance()
        adStorage.getAds(requireContext()).forEach {
            if (it.pages?.contains("all") == true || it.pages?.contains("cart") == true) {
                if (!it.closeIn.contains("cart")) {
                    // The ad is tagged with the page it is shown on before being handed to the
                    // host.
                    it.currentPage = "cart"
                    callback?.onFragmentFunction(FragmentFunctionType.ShowAd, it)
                }
            }
        }
        // Registered here and unregistered in onStop, so the receiver only reacts while the
        // fragment is started. Both calls must stay paired, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        context?.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"), Context.RECEIVER_NOT_EXPORTED)

        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)
        // With the default theme, the title is the text of the first tab of type Cart. Language
        // tabs are used when present, otherwise the app data tab bar; the title is null if no Cart
        // tab exists. Other themes take l_2.t of the cart page words with "summary".
        callback?.onFragmentFunction(
            FragmentFunctionType.SetTitle, if (appData.themeType == AppData.ThemeType.default) {
                (if (languageWords.mobileApp.tabs.isNullOrEmpty()) appData.tabBar?.tabs else languageWords.mobileApp.tabs)
                    ?.firstOrNull { it.type == ScreenType.Cart }?.text
            } else {
                l_2.t(languageWords.pages.cart, "summary")
            }
        )

        super.onStart()
    }

    @Override
    override fun onStop() {
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
    }

    @Override
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A null layout manager marks a binding that has not been set up yet. When the same
        // binding comes back, the handlers, decorations and adapters are not added again, so item
        // decorations do not stack. The cart request at the end still runs on every call.
        if (binding.recyclerView.layoutManager == null) {
            // These handlers are stored on the view model, and renderCart copies them onto the
            // cart adapter on each render.
            viewModel.onError = CartResponseHandler(this)

            viewModel.onOptionsChanged = ProductOptionsUpdateHandler(this)
            viewModel.onItemIdSelected = CartPrizeSelectHandler(this)
            viewModel.onCartCleared = CartRefreshHandler(this)
            viewModel.onProductClick = CartProductDetailsHandler(this)
            viewModel.onCartProductClick = CartProductOptionsHandler(this)

            // The free shipping card gets a white background with 8dp corners; renderFreeShipping
            // later decides whether it is visible.
            binding.errorBinding.root.apply {
                background =
                    b1_2.d(0, 0, Color.WHITE, dpToPxFloat(8F)).apply {
                        this.setColor(ColorStateList.valueOf(Color.WHITE))
                    }
            }
            binding.errorBinding.tvForFreeShipping.applyAppFont(0)

            binding.errorBinding.progressBar.setProgressColor(getJokerOrAppColor())
            // Renders whatever cart the view model already holds (possibly null, which shows the
            // empty state) before the network reply arrives.
            renderCart(viewModel.cart)

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    InsetsItemDecoration(
                        intArrayOf(
                            dpToPx(8F),
                            dpToPx(8F),
                            dpToPx(8F),
                            dpToPx(8F)
                        )
                    )
                )
                adapter = viewModel.cartAdapter
            }
            binding.secondRecyclerView.apply {
                // In Flexbox terms, direction 0 is ROW, wrap 1 is WRAP and justifyContent 2 is
                // CENTER, so payment method icons wrap onto centered rows. requestLayout is only
                // called when the value actually changes.
                layoutManager = FlexboxLayoutManager(this.context, 0).apply {
                    flexWrap = 1
                    if (justifyContent != 2) {
                        justifyContent = 2
                        requestLayout()
                    }
                }
                // initialises the lazily created cache
                PlaceholderCache.instance
                // Payment methods come from the list stored locally under "payment_methods", not
                // from the cart response.
                adapter =
                    PaymentMethodAdapter(
                        LocalFavoritesStore(this.context).getList(
                            "payment_methods",
                            PaymentMethodModel::class
                            .java
                        )
                    ).apply {
                        this.setHasStableIds(true)
                    }
                addItemDecoration(
                    InsetsItemDecoration(
                        intArrayOf(
                            dpToPx(8F),
                            dpToPx(8F),
                            dpToPx(8F),
                            dpToPx(8F)
                        )
                    )
                )
            }

            // Pull to refresh sends the same kind 4 request that opening the screen sends.
            binding.refreshLayout.setOnRefreshListener {
                sendCartRequest(this@CartFragment, 4)
            }

            binding.toolbarBinding.apply {
                // Starts from the no-coupon toolbar state; renderCart switches it once a coupon or
                // prize arrives.
                setCouponVisibility(false)
                counter2.setOnClickListener(FragmentClickListener(this@CartFragment, 0))
                bodyText.setOnClickListener(ViewClickListener(this@CartFragment, 1))
                counter1.apply {
                    setTitle((languageWords.pages.cart as HashMap<*, *>?)?.get("complete_order") as String?)
                    setCentered(true)
                    val buttonBackgroundColor = getButtonBackgroundColor()

                    background = b1_2.d(0, 0, Color.WHITE, dpToPxFloat(8F)).apply {
                        // A zero button color keeps the drawable's white fill instead of tinting
                        // it.
                        if (buttonBackgroundColor != 0)
                            this.setColor(ColorStateList.valueOf(buttonBackgroundColor))
                    }
                    setOnClickListener(FlowClickListener(this@CartFragment, 1))
                }
            }
        }

        // Runs outside the setup block, so the cart is fetched every time the view is created,
        // even when the binding was already set up.
        sendCartRequest(this, 4)
    }

    private val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an actionName are ignored. Unknown action names fall through the
            // when without effect.
            when (intent.getStringExtra("actionName") ?: return) {
                "productDetails" -> {
                    // A missing product_id extra is sent as 0.
                    viewModel.fetchProductDetails(intent.getLongExtra("product_id", 0L), this@CartFragment)
                }
                "productsCategory" -> {
                    val itemID = intent.getStringExtra("item_id")
                    // Category navigation only happens when item_id is present; otherwise the
                    // intent does nothing.
                    if (itemID != null) {
                        AnalyticsEvents.logDisplayCategory(
                            itemID,
                            "السلة"
                        )
                        AppHelpers.navigateToProductsCategory(
                            this@CartFragment,
                            ProductsCategoryFragment.createArguments(
                                itemId = itemID,
                                languageWords = languageWords
                            )
                        )
                    }
                }
                "pageInfo" -> {
                    // A missing page_id becomes the string "0"; the first argument is always an
                    // empty string.
                    AppHelpers.navigateToPageInfo(
                        this@CartFragment,
                        PageInfoFragment.createArguments(
                            "",
                            intent.getLongExtra("page_id", 0).toString()
                        )
                    )
                }
                "cartAssignSuccess" -> {
                    // Reloads the cart with kind 1 after another screen reports a successful cart
                    // assignment.
                    sendCartRequest(this@CartFragment, 1)
                }
            }
        }
    }

    @Override
    override fun observeViewModel() {
        super.observeViewModel()
        // Each cart emitted by the view model goes through renderCart, which also writes it back
        // into viewModel.cart.
        viewModel.cartLiveData.observe(viewLifecycleOwner) {
            renderCart(it)
        }
        viewModel.loyaltyProgram.observe(viewLifecycleOwner) {
            // Loyalty program changes are handed to a BottomSheetObserver created with mode 2 for
            // every emission.
            BottomSheetObserver(this, 2).onChanged(it)
        }
    }

    override fun getViewModelClass(): Class<CardViewModel> {
        return CardViewModel::class.java
    }

    override fun createBinding(): EmptyStateBinding2 {
        return EmptyStateBinding2.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update while this
            // fragment is active.
            this.lifecycleOwner = this@CartFragment
            setLanguageWords(this@CartFragment.languageWords)
        }
    }

    /**
     * With withCoupon true, bodyText, tvServedLabel and counter2 are passed true, false and false
     * to setViewGone, and the counter turns green. With withCoupon false, bodyText is passed true
     * only when applyCouponOnCart is exactly false (null counts as allowed), and tvServedLabel and
     * counter2 are passed true.
     */
    private fun setCouponVisibility(withCoupon: Boolean) {
        val couponText = binding.toolbarBinding.bodyText
        couponText.setViewGone(
            if (!withCoupon) appSetting.applyCouponOnCart == false else true
        )
        binding.toolbarBinding.tvServedLabel.setViewGone(!withCoupon)
        binding.toolbarBinding.counter2.setViewGone(!withCoupon)
        binding.toolbarBinding.tvCounter.setTextColor(
            binding.toolbarBinding.tvCounter.getViewThemeAttrValue(
                if (withCoupon) R.color.green else R.color.default_text_color
            )
        )
    }

    // <editor-fold desc="Extension">
    fun renderCart(responseModel: CartModel?) {
        // Stored first so that other code reading viewModel.cart sees the cart now on screen. A
        // null response leaves an empty item list.
        viewModel.cart = responseModel
        val it = responseModel?.items ?: ArrayList()
        // Adapter callbacks are reassigned on every render from the handlers set in onViewCreated.
        viewModel.cartAdapter.onUpdateItem = viewModel.onOptionsChanged
        viewModel.cartAdapter.onDeleteItem = viewModel.onItemIdSelected
        viewModel.cartAdapter.onUploadImageClick = viewModel.onCartCleared
        viewModel.cartAdapter.onProductClick = viewModel.onProductClick
        viewModel.cartAdapter.onCartUpdate = viewModel.onCartProductClick
        // The shared list is replaced in place rather than swapped for a new list, then the
        // adapter is told to redraw everything.
        viewModel.cartProducts.clear()
        viewModel.cartProducts.addAll(it)
        binding.emptyStateView.setViewGone(!it.isEmpty())
        // The stored item count drives the badge that UpdateBadgeCounter refreshes.
        CartStorage.getInstance().updateCartCount(requireContext(), viewModel.cartProducts.size)
        callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null)
        viewModel.cartAdapter.notifyDataSetChanged()
        binding.toolbarBinding.tvCounter.text = responseModel?.cartTotal?.formatWithCheck()
        responseModel?.cartTotal?.let { cartTotal ->
            AnalyticsEvents.logViewCart(
                price = cartTotal,
                cartItems = viewModel.cartProducts
            )
        }

        if (responseModel != null) {
            // A non-null response must carry a cartTotal, because the !! throws
            // NullPointerException otherwise.
            renderFreeShipping(responseModel.freeShipping, responseModel.cartTotal!!)
        }

        // The points card is shown only when points are above zero and no prize is chosen; null
        // points count as 0. When loyaltyProgram is null this block is skipped and the card keeps
        // its previous visibility.
        responseModel?.loyaltyProgram?.let { loyaltyProgram ->
            if ((loyaltyProgram.points ?: 0L) > 0L && loyaltyProgram.prize == null) {
                binding.paginationBinding.root.apply {
                    this.setViewGone(false)
                    val typedValue = getViewThemeAttrValue(R.color.white)
                    background = DrawableFactory.roundedDrawable(
                        radius = dpToPxFloat(8F),
                        color = typedValue
                    )
                }

                binding.paginationBinding.tvLoyaltyIcon.apply {
                    val tintColor = getJokerOrAppColor()
                    background = DrawableFactory.roundedDrawable(
                        radius = dpToPxFloat(180F),
                        color = tintColor
                    )
                }

                // ":balance" in the summary text is replaced by the points, for example 120 points
                // gives "...120...". The cast to non-null String requires the
                // "cart_total_point_summary" key to exist.
                binding.paginationBinding.loyaltyPoints.text = ((languageWords.pages?.loyaltyProgram as HashMap<*, *>?)?.get("cart_total_point_summary") as String).replace(
                    oldValue = ":balance", newValue = loyaltyProgram.points.toString()
                )

                binding.paginationBinding.loyaltyLabel.apply {
                    text = (languageWords.pages?.loyaltyProgram as HashMap<*, *>?)?.get("cart_point_exchange_now") as String?
                    setOnClickListener(ActionClickListener(this@CartFragment, 0))
                }
            } else {
                binding.paginationBinding.root.setViewGone(true)
            }
        }

        // A coupon takes precedence over a loyalty prize; with neither, the coupon row is reset.
        if (responseModel?.coupon != null) {
            val couponData = responseModel.coupon
            viewModel.coupon = couponData
            setCouponVisibility(true)
            // A percentage coupon of value 10 shows "%10". A fixed one is rounded to two decimals
            // and parsed back, so 7.5 formats to "7.50" and displays as "7.5" followed by the cart
            // currency.
            val coupon = if (couponData.type == CartModel.CouponType.percentage)
                "%${couponData.value}"
            else
                "${String.format(Locale.ENGLISH, "%.2f", couponData.value).toDouble()}" +
                        " ${responseModel.cartTotal?.currency ?: ""}"
            binding.toolbarBinding.tvServedLabel.text =
                    "${l_2.t(languageWords.mobileApp.strings, "congratulations_coupon")} $coupon"
            binding.toolbarBinding.counter2.setTitle(
                (languageWords.pages.cart as HashMap<*, *>?)?.get("delete_coupon") as String?
            )
        } else if (responseModel?.loyaltyProgram?.prize != null) {
            // A chosen prize reuses the coupon row: its name goes in the label, and "points +
            // point word" goes on counter2.
            binding.toolbarBinding.tvServedLabel.text = responseModel.loyaltyProgram.prize.name
            val prizeValue = "${responseModel.loyaltyProgram.prize.points} "+
                "${(languageWords.pages?.loyaltyProgram as HashMap<*, *>?)?.get("point") as String?}"
            binding.toolbarBinding.counter2.setTitle(prizeValue)
            setCouponVisibility(true)
        } else {
            setCouponVisibility(false)
        }
    }

    private fun renderFreeShipping(
        freeShipping: CartModel.FreeShipping?,
        cartTotal: Price
    ) {
        // Three cases: false shows progress toward free shipping, true shows a full bar, and a
        // null value or null freeShipping passes true to setViewGone for the card. In the false
        // case the amounts and currency must be non-null. For example, a total of 150 with 50
        // remaining gives totalMoney 200 and a progress of 75.
        if (freeShipping?.hasFreeShipping == false) {
            binding.errorBinding.root.setViewGone(false)
            val totalMoney =
                cartTotal.amount!! + freeShipping.remainingToFreeShipping!!.amount!!
            binding.errorBinding.progressBar.progress =
                (((cartTotal.amount!!) / totalMoney) * 100).toFloat()
            freeShipping.remainingToFreeShipping?.formatWithCheck()?.let {
                binding.errorBinding.tvForFreeShipping.text =
                    l_2.w(l_2.t(languageWords.pages.cart, "free_shipping_alert").replace(":amount", it))
            }
            binding.errorBinding.tvRemaining.text =
                l_2.q(totalMoney, freeShipping.remainingToFreeShipping?.currency!!)
        } else if (freeShipping?.hasFreeShipping == true) {
            binding.errorBinding.root.setViewGone(false)
            freeShipping.remainingToFreeShipping?.let {
                binding.errorBinding.tvRemaining.setViewGone(false)
                // The amount shown is the cart total plus the remaining amount, the same sum used
                // for the threshold in the false case.
                val totalValue = it.amount!! + cartTotal.amount!!
                binding.errorBinding.tvRemaining.text = l_2.q(totalValue, it.currency!!)
            } ?: binding.errorBinding.tvRemaining.setViewGone(true)
            binding.errorBinding.tvForFreeShipping.text = l_2.t(languageWords.pages.cart, "has_free_shipping")
            binding.errorBinding.progressBar.progress = 100F
        } else {
            binding.errorBinding.root.setViewGone(true)
        }
    }
    // </editor-fold>

    companion object {
        const val zero = 0

        fun updateCartView(fragment: CartFragment, responseModel: ResponseModel<*>?) {
            // Handles an UpdateCartModel reply: a null response or null data falls back to an
            // empty item list here. It sets four of the adapter callbacks that renderCart sets;
            // onCartUpdate is not reassigned here.
            val it =
                (responseModel?.data as UpdateCartModel?)?.items ?: ArrayList()
            fragment.viewModel.cartAdapter.onUpdateItem = fragment.viewModel.onOptionsChanged
            fragment.viewModel.cartAdapter.onDeleteItem = fragment.viewModel.onItemIdSelected
            fragment.viewModel.cartAdapter.onUploadImageClick = fragment.viewModel.onCartCleared
            fragment.viewModel.cartAdapter.onProductClick = fragment.viewModel.onProductClick
            fragment.viewModel.cartProducts.clear()
            fragment.viewModel.cartProducts.addAll(it)
            fragment.binding.emptyStateView.setViewGone(!it.isEmpty())
            CartStorage.getInstance().updateCartCount(
                fragment.requireContext(),
                fragment.viewModel.cartProducts.size
            )
            fragment.callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter)
            fragment.viewModel.cartAdapter.notifyDataSetChanged()
            fragment.binding.toolbarBinding.tvCounter.text =
                (responseModel?.data as UpdateCartModel?)?.cartTotal?.formatWithCheck()
            // Unlike the item list, free shipping rendering requires a non-null response, data and
            // cartTotal, because each !! throws otherwise.
            fragment.renderFreeShipping((responseModel?.data as UpdateCartModel?)?.freeShipping,
                (responseModel!!.data as UpdateCartModel?)!!.cartTotal!!
            )
        }

        fun showMessageToast(fragment: CartFragment, jsonObject: j_2?) {
            // A toast is shown only when the JSON object has a "message" member.
            jsonObject?.get("message")?.asString?.let {
                fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, it)
            }
        }

        @JvmOverloads
        fun sendCartRequest(
            fragment: CartFragment,
            kind: Int = 0,
            productId: Long = 0,
            notes: String = "",
            qtn: Int = 1,
            listOfOptions: ArrayList<*> = ArrayList<Any>(),
            couponCode: String = "",
            image: String = ""
        ) {
            fragment.viewModel.sendCartRequest(
                lifecycleOwner = fragment,
                kind = kind,
                cartID = CartStorage.getInstance().getCart(fragment.requireContext())?.cartId ?: 0L,
                productID = productId,
                quantity = qtn,
                selectedOptions = listOfOptions,
                coupon = couponCode,
                note = notes,
                imageName = image
            )
        }
    }
}
