/*
 * Drives the shopping home screen, which shows one of three areas: a cached home-page list
 * (rvHomePage), a paged product grid (listView inside productsContainer), or an embedded brands
 * screen (brandContainer). onStart shows matching ads and registers navigationReceiver, and onStop
 * undoes both, so the receiver only reacts while the fragment is started. onFirstLoad binds the
 * adapters and gives each click handler a reference to this fragment, then calls loadProducts.
 * loadProducts picks its request path from viewModel.usePagedProducts, and the receiver sets that
 * flag before it switches tabs. The companion functions are static helpers that take the fragment
 * as an argument and act through its viewModel, callback and navigation.
 */
package com.elmerio.controller.fragments.main.shoppingFeed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.analytics2.AnalyticsEvents
import app.repo.CartRequests
import app.repo.MainAPIsMakeRequest
import app.repo.MainAPIsRequests
import com.elmerio.repo.ProductsRequests as ProductRequest
import app.shopping.AvailabilityNotifyHandler
import app.shopping.BookingDataCoroutine
import app.shopping.BrandClickHandler
import app.shopping.CategoryNavigationHandler
import app.shopping.FavoriteToggleCallback
import app.shopping.FavoriteToggleHandler
import app.shopping.FavoriteToggleHandler2
import app.shopping.GridLayoutHandler
import app.shopping.IdAndStringHandler
import app.shopping.LongIdHandler
import app.shopping.NotifyMeHandler
import app.shopping.NotifyMeHandler2
import app.shopping.PostTrueAction
import app.shopping.ProductClickHandler
import app.shopping.ProductDetailHandler
import app.shopping.ProductOpenHandler
import app.shopping.ProductStringCallback
import app.shopping.ProductStringHandler
import app.shopping.RedirectUrlHandler
import app.shopping.ShoppingFeedHideLoading
import app.shopping.ShoppingFeedResponseHandler
import app.shopping.ShoppingFeedScrollListener
import app.shopping.StringHandler
import app.shopping.UrlOpenHandler
import app.shopping.ViewModelStateObserver
import app.shopping.ViewModelUpdateObserver
import databinding.FragmentShoppingFeedBinding
import app.decor.BottomSpacingDecoration
import app.decor.ExceptLastTwoSpacingDecoration
import app.decor.InsetsItemDecoration
import app.compat.DispatchingCallback
import kotlinx.coroutines.Dispatchers
import app.extensions.AppHelpers
import com.google.gson.stream.JsonReader
import app.intro.SwitchedClickListener
import livedata.fetchLiveData
import app.clicks2.ObserverDispatcher
import app.prefs.AdStorage
import app.prefs.CartStorage
import app.prefs.LayoutOrientation
import refresh.RefreshListener
import com.google.gson.Gson
import storage.LocalFavoritesStore

import com.aynmacom.com.R
import com.elmerio.appTool.layoutsManager.PreCachingLayoutManager
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.AdModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.order.GenerateCart
import com.elmerio.model.enums.FragmentFunctionType

import com.google.gson.JsonObject as j_2

import unnamed.dpToPx
import unnamed.setViewGone

import helpers.isGuest as isGuestUser
import app.device.isTablet

import java.io.StringReader

class ShoppingFeedFragment :
    NewBaseFragment<FragmentShoppingFeedBinding, ShoppingFeedViewModel>() {

    /**
     * Starts as a two-column vertical grid. onFirstLoad replaces it with a three-column grid on
     * tablets and passes that same instance to both the RecyclerView and
     * ShoppingFeedScrollListener.
     */
    var gridLayoutManager: StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun onStart() {
        context?.let { context ->
            val adStorage = AdStorage.getInstance()
            val ads: List<AdModel> = adStorage.getAds(context)
            // An ad is shown when its pages list names "all" or "home" and its closeIn list does
            // not name "home". For example, pages=["all"] with closeIn=["home"] is skipped.
            // currentPage is set to "home" before the ad is dispatched.
            for (ad in ads)
                if (ad.pages?.contains("all") == true || ad.pages?.contains("home") == true) {
                    if (!ad.closeIn.contains("home")) {
                        ad.currentPage = "home"
                        callback?.onFragmentFunction(FragmentFunctionType.ShowAd, ad)
                    }
                }
        }

        // Registered here and unregistered in onStop so each start/stop pair stays balanced.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        context?.let {
            it.registerReceiver(
                navigationReceiver,
                IntentFilter("navigationEvents"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, true)
        callback?.onFragmentFunction(FragmentFunctionType.SetLogo)
        super.onStart()
    }

    override fun onStop() {
        context?.unregisterReceiver(navigationReceiver)
        // Hides any ad that onStart showed for the home page.
        callback?.onFragmentFunction(FragmentFunctionType.HideAd)
        super.onStop()
    }

    override fun onDestroyView() {
        // Sends false to pair with the SetUpActionBar true sent from onStart.
        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)
        super.onDestroyView()
    }

    /**
     * The lifecycleOwner lets LiveData-bound expressions in the layout update, and languageWords
     * supplies the layout's localized text.
     */
    override fun createBinding() = FragmentShoppingFeedBinding.inflate(layoutInflater).also {
        it.lifecycleOwner = this@ShoppingFeedFragment
        it.languageWords = languageWords
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Uses viewLifecycleOwner so the redirectUrl observation ends when the view is destroyed,
        // not when the fragment is.
        viewModel.redirectUrl.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
    }

    override fun onFirstLoad() {
        // All of the wiring below runs only while viewModel.homeMode is null. When it is not null,
        // this method does nothing.
        if (viewModel.homeMode == null) {
            // Reads the list cached under "home_page_api". If the view is already gone, the cached
            // list is null and ResponseListModel is built from null.
            val cachedProducts = view?.context?.let { LocalFavoritesStore(it).getList("home_page_api", j_2::class.java) }
            val cachedHomeData = ResponseListModel(cachedProducts)
            viewModel.loadHomeData(cachedHomeData)

            binding.listView.apply {
                // Decorations and the scroll listener are added only to a RecyclerView that has
                // none yet, so running this block again on the same view does not stack spacing or
                // duplicate listeners.
                if (itemDecorationCount == 0) {
                    val smallPx = this.dpToPx(8f)
                    val largePx = this.dpToPx(6f)
                    // The inset array holds, in order, 0, 8dp, 6dp and 6dp in pixels.
                    addItemDecoration(InsetsItemDecoration(intArrayOf(0, smallPx, largePx, largePx)))

                    val spacingPx = this.dpToPx(8f)
                    addItemDecoration(
                        ExceptLastTwoSpacingDecoration(spacingPx)
                    )

                    // The field is reassigned, not only the local layout manager, so later code
                    // reading gridLayoutManager sees the same grid the scroll listener uses.
                    val columnCount = if (context.isTablet()) 3 else 2
                    gridLayoutManager = StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)
                    layoutManager = gridLayoutManager
                    adapter = viewModel.gridAdapter
                    addOnScrollListener(
                        ShoppingFeedScrollListener(
                            this@ShoppingFeedFragment,
                            gridLayoutManager
                        )
                    )
                }
            }

            // Setup sorting tabs and layout button click
            binding.sortingView.binding.tabView.argTabItemClick =
                GridLayoutHandler(this@ShoppingFeedFragment)
            binding.sortingView.binding.label.setOnClickListener(
                SwitchedClickListener(this@ShoppingFeedFragment, 2)
            )

            // Setup home page RecyclerView
            binding.rvHomePage.apply {
                if (itemDecorationCount == 0) {
                    // The cache size of 60 keeps up to 60 off-screen item views ready to reuse, so
                    // they are not rebound while the list scrolls.
                    layoutManager = PreCachingLayoutManager(context)
                    setItemViewCacheSize(60)
                    adapter = viewModel.listAdapter

                    val padding = this.dpToPx(4f)
                    addItemDecoration(InsetsItemDecoration(intArrayOf(padding, 0, 0, 0)))

                    val bottomSpace = this.dpToPx(16f)
                    addItemDecoration(BottomSpacingDecoration(bottomSpace))
                }
            }

            // Setup item click listeners
            viewModel.listAdapter.onProductClick = ProductClickHandler(this@ShoppingFeedFragment)
            viewModel.listAdapter.onExternalLinkClick = UrlOpenHandler(this@ShoppingFeedFragment)
            viewModel.listAdapter.onCategoryClick = CategoryNavigationHandler(this@ShoppingFeedFragment)

            viewModel.listAdapter.onNotifyMeClick = NotifyMeHandler(this@ShoppingFeedFragment)
            viewModel.listAdapter.onBrandClick = BrandClickHandler(this@ShoppingFeedFragment)

            viewModel.listAdapter.onProductIdClick = LongIdHandler(this@ShoppingFeedFragment)

            viewModel.listAdapter.onBtnLikeClick = FavoriteToggleHandler(this@ShoppingFeedFragment)
            viewModel.listAdapter.onAddToCartClick = IdAndStringHandler(this@ShoppingFeedFragment)
            viewModel.listAdapter.onPageClick = StringHandler(this@ShoppingFeedFragment)
            // Setup pull-to-refresh
            binding.refreshLayout.setOnRefreshListener(RefreshListener(this@ShoppingFeedFragment, 2))

            // Grid and detail adapter listeners
            viewModel.gridAdapter.onProductClick = ProductOpenHandler(this@ShoppingFeedFragment)
            viewModel.detailAdapter.onItemClick = ProductDetailHandler(this@ShoppingFeedFragment)

            viewModel.detailAdapter.onLikeClick = FavoriteToggleHandler2(this@ShoppingFeedFragment)
            viewModel.gridAdapter.onLikeClick = FavoriteToggleCallback(this@ShoppingFeedFragment)
            viewModel.gridAdapter.onNotifyMeClick = NotifyMeHandler2(this@ShoppingFeedFragment)

            viewModel.detailAdapter.onAddToCartClick = ProductStringHandler(this@ShoppingFeedFragment)
            viewModel.detailAdapter.onNotifyMeClick = AvailabilityNotifyHandler(this@ShoppingFeedFragment)

            viewModel.gridAdapter.onAddToCartClick = ProductStringCallback(this@ShoppingFeedFragment)

            // viewModel.callback is set before the first load so the response handler is in place
            // when results arrive.
            viewModel.callback = ShoppingFeedResponseHandler(this@ShoppingFeedFragment)
            // Load initial content
            loadProducts(
                pageNumber = viewModel.pagination.currentPage,
                categoryId = viewModel.categoryId,
                listFilter = viewModel.listFilter
            )
        }
    }

    /**
     * The paged branch takes its page from viewModel.pagination.currentPage, not from pageNumber.
     * Only the main-API branch passes pageNumber on.
     */
    fun loadProducts(pageNumber: Int, categoryId: String, listFilter: String?) {
        if (viewModel.usePagedProducts) {
            // Detaches productsObserver from the previous request's LiveData before replacing it,
            // so results from an older category or page stop reaching the shared observer.
            viewModel.productsLiveData?.removeObserver(viewModel.productsObserver)
            viewModel.productsLiveData = ProductRequest().fetchProducts(
                requestType = if (categoryId == "offers") 9 else 8,
                categoryId = categoryId,
                page = viewModel.pagination.currentPage,
                sort = listFilter
            )

            // Observed with the fragment itself as lifecycle owner, so the observation stays
            // active until the fragment, not just its view, is destroyed.
            viewModel.productsLiveData?.observe(
                this@ShoppingFeedFragment,
                viewModel.productsObserver
            )
        } else {
            // Every call builds a new observer and a new LiveData on Dispatchers.IO. Nothing on
            // this path removes observers from earlier calls.
            val responseObserver = ViewModelUpdateObserver<Any>(viewModel)

            val apisRequests = MainAPIsRequests()
            val apisMakeRequest = MainAPIsMakeRequest(0, apisRequests, pageNumber)

            fetchLiveData(Dispatchers.IO, apisMakeRequest).observe(
                this@ShoppingFeedFragment,
                responseObserver
            )
        }
    }

    override fun getViewModelClass(): Class<ShoppingFeedViewModel> = ShoppingFeedViewModel::class.java

    /**
     * Handles two kinds of broadcast. If is_from_ass_bar is true, it is a tab switch inside this
     * screen. Otherwise actionName selects where to navigate.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("is_from_ass_bar", false)) {
                // Every tab switch restarts pagination at page 1 before any content is loaded.
                viewModel.pagination.currentPage = 1
                val tapPosition = intent.getIntExtra("tap_position", 0)
                // Tab position 0 turns paged products off. Which area is shown then depends on
                // homeMode: true shows productsContainer, and anything else shows rvHomePage. No
                // request is made here.
                if (tapPosition == 0) {
                    viewModel.usePagedProducts = false

                    binding.brandContainer.setViewGone(true)
                    binding.shoppingFeedEmptyState.setViewGone(true)

                    if (viewModel.homeMode == true) {
                        binding.productsContainer.setViewGone(false)
                        binding.rvHomePage.setViewGone(true)
                        binding.refreshLayout.isEnabled = true
                    } else {
                        binding.productsContainer.setViewGone(true)
                        binding.rvHomePage.setViewGone(false)
                        binding.refreshLayout.isEnabled = true
                    }
                } else {
                    // Load from API for other sections
                    viewModel.categoryId = intent.getStringExtra("item_id").orEmpty()

                    if (viewModel.categoryId == "brands") {
                        // Check if fragment already exists to avoid replacing every time
                        val containerId = R.id.brand_container
                        // Adds BrandsFragment only when the container is empty, so switching back
                        // to brands reuses the existing child and keeps its state.
                        val existingFragment = childFragmentManager.findFragmentById(containerId)

                        if (existingFragment == null) {
                            childFragmentManager.beginTransaction()
                                .replace(containerId, BrandsFragment())
                                .commit()
                        }

                        // Pull-to-refresh is turned off while brands are shown and turned back on
                        // by every other tab.
                        binding.refreshLayout.isEnabled = false

                        binding.productsContainer.setViewGone(true)

                        binding.brandContainer.setViewGone(false)
                        binding.rvHomePage.setViewGone(true)
                    } else {

                        // For regular categories, load products
                        val listType = PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("list_type", "") ?: ""

                        val defaultOrientation = LayoutOrientation.Vertical

                        // The lenient reader lets Gson parse the stored value as a
                        // LayoutOrientation. A null result falls back to Vertical.
                        val reader = JsonReader(StringReader(listType))
                        reader.isLenient = true
                        val savedOrientation =
                            Gson().fromJson<Any>(reader, LayoutOrientation::class.java) as LayoutOrientation?

                        if ((savedOrientation ?: defaultOrientation) == defaultOrientation) {
                            binding.sortingView.selectPosition(0)
                        } else {
                            binding.sortingView.selectPosition(1)
                        }

                        // The flag must be set before loadProducts so that the paged product
                        // request is used for this category.
                        viewModel.usePagedProducts = true

                        binding.productsContainer.setViewGone(false)

                        binding.brandContainer.setViewGone(true)
                        binding.rvHomePage.setViewGone(true)
                        binding.refreshLayout.isEnabled = true

                        loadProducts(
                            pageNumber = viewModel.pagination.currentPage,
                            categoryId = viewModel.categoryId,
                            listFilter = viewModel.listFilter
                        )
                    }
                }
            } else {
                // Action names not listed below match no branch and are ignored.
                when (intent.getStringExtra("actionName")) {
                    "productsCategory" -> {
                        // A present item_id opens that category and logs a display event with a
                        // fixed source label. Without item_id, a search is opened only when
                        // search_keyword is present.
                        if (intent.getStringExtra("item_id") != null) {
                            val categoryId = intent.getStringExtra("item_id") ?: return
                            AnalyticsEvents.logDisplayCategory(categoryId, "القائمة الجانبية")
                            val data = ProductsCategoryFragment.createArguments(
                                itemId = categoryId,
                                languageWords = languageWords
                            )
                            AppHelpers.navigateToProductsCategory(this@ShoppingFeedFragment, data)
                        } else {
                            intent.getStringExtra("search_keyword")?.let { keyword ->
                                val pageTitle = languageWords.mobileApp.strings["search_about"]
                                    .replace(":word", keyword)
                                val data =
                                    ProductsCategoryFragment.createArguments(
                                        theTitle = pageTitle,
                                        searchKeyword = keyword,
                                        languageWords = languageWords
                                    )
                                AppHelpers.navigateToProductsCategory(
                                    this@ShoppingFeedFragment,
                                    data
                                )
                            }
                        }
                    }

                    "brands" -> {
                        val title = languageWords.common.titles["brands"]
                        AppHelpers.navigateToBrands(
                            this@ShoppingFeedFragment, bundleOf(
                                "the_title" to title,
                            )
                        )
                    }

                    "pageInfo" -> openPageInfo(this@ShoppingFeedFragment, intent.getLongExtra("page_id", 0).toString())

                    "wish_list" -> {
                        val title = languageWords.common.titles["wishlist"]
                        findNavController().navigate(
                            R.id.action_global_favoritesListFragment,
                            bundleOf(
                                "the_title" to title,
                            ),
                        )
                    }

                    "profile" -> {
                        AppHelpers.navigateToProfile(this@ShoppingFeedFragment)
                    }

                    "orders" -> {
                        val title = languageWords.common.titles["orders"]
                        findNavController().navigate(
                            R.id.action_global_ordersListFragment,
                            OrdersListFragment.buildArguments(title),
                        )
                    }

                    "rating" -> {
                        AppHelpers.navigateToRating(this@ShoppingFeedFragment)
                    }

                    "loyalty" -> {
                        val title = languageWords.common.titles["loyalty_program"]
                        findNavController().navigate(
                            R.id.action_global_loyaltyProgramFragment,
                            bundleOf(
                                "the_title" to title,
                            ),
                        )
                    }

                    "productDetails" -> openProductDetails(
                        this@ShoppingFeedFragment,
                        intent.getLongExtra("product_id", 0)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Does nothing when the fragment has no context. Booking products need a signed-in user:
         * guests are sent to the auth screen, and for others booking data is collected with
         * separate handlers for the redirect, the data, success and hiding the loader. Any other
         * product type goes through a cart request.
         */
        fun addProductToCart(
            fragment: ShoppingFeedFragment,
            productId: Long,
            productType: String?,
        ) {
            fragment.context?.let { context ->
                if (productType == "booking") {
                    if (isGuestUser()) {
                        fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null)
                    } else {
                        fragment.viewModel.collect(
                            fragment.viewModel.repository.getBookingDataAsync(productId),
                            RedirectUrlHandler(fragment.viewModel),
                            BookingDataCoroutine(fragment.viewModel),
                            PostTrueAction(fragment.viewModel),
                            ShoppingFeedHideLoading(fragment.viewModel),
                        )
                    }
                } else {
                    val cartSourceType = 3
                    val cart: GenerateCart? = CartStorage.getInstance().getCart(context)
                    // Uses cart source type 3 and the stored cart's id, or 0L when no cart is
                    // stored, with a final argument of 1. The result is observed with the fragment
                    // as lifecycle owner.
                    CartRequests().makeRequest(cartSourceType, cart?.cartId ?: 0L, productId, 1)
                        .observe(fragment, ViewModelStateObserver(fragment.viewModel))
                }
            }
        }

        fun openProductDetails(fragment: ShoppingFeedFragment, id: Long) {
            // Request type 0 fetches one product by id. DispatchingCallback with code 5 handles
            // the response.
            ProductRequest().fetchProducts(requestType = 0, id = id)
                .observe(fragment, DispatchingCallback(fragment, 5))
        }

        fun openPageInfo(fragment: ShoppingFeedFragment, id: String) {
            // Page info opens with an empty title and the page id as a string.
            AppHelpers.navigateToPageInfo(fragment, bundleOf(
                "the_title" to "",
                "page_id" to id
            ))
        }

        /**
         * Guests are sent to the auth screen. For signed-in users, status true becomes request
         * type 12 and false becomes 13, and the fragment is passed along to updateWishlist.
         */
        fun toggleWishlist(fragment: ShoppingFeedFragment, productId: Long, status: Boolean) {
            if (isGuestUser()) {
                fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
            } else {
                val shoppingRequestType = if (status) 12 else 13
                fragment.viewModel.updateWishlist(shoppingRequestType, productId, fragment)
            }
        }

        /**
         * Picks the "add_to_wishlist" or "remove_from_wishlist" product string from status and
         * shows it through the success toast.
         */
        fun showWishlistToast(fragment: ShoppingFeedFragment, status: Boolean) {
            val addKey = "add_to_wishlist"
            val removeKey = "remove_from_wishlist"
            val strings = fragment.languageWords.pages.products
            val message = if (status) strings[addKey] else strings[removeKey]
            fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, message)
        }
    }
}
