/*
 * Shows a paged product list for a category, search, tag or show-all section, switching between a
 * staggered grid and a linear list that share one products list in the view model. Arguments built
 * by createArguments are read lazily and choose the request type in loadProducts, and each result
 * reaches the view model's onItemEvent, set in onFirstLoad to a response handler. Scroll listeners
 * advance the page and call loadProducts again, guarded by the isLoading6 flag, while
 * pull-to-refresh clears that flag and reloads the current pagination.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.os.Bundle
import androidx.activity.getWord
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics2.AnalyticsEvents
import app.binding.EmptyListBinding
import app.clicks.SortingClickListener
import app.decor.InsetsItemDecoration
import app.json.readJson
import com.google.gson.stream.JsonReader as JsonStreamReader
import app.prefs.CartStorage
import app.prefs.LayoutOrientation
import app.productdetails.FragmentResponseObserver
import app.products.category.BookingDataErrorHandler
import app.products.category.OpenNotifyMeSheetAction
import app.products.category.ProductItemClickHandler
import app.products.category.ProductItemTapHandler
import app.products.category.ProductsCategoryAddToCartHandler
import app.products.category.ProductsCategoryPaginationListener
import app.products.category.ProductsCategoryRedirectHandler
import app.products.category.ProductsCategoryResponseHandler
import app.products.category.ProductsCategoryWishlistFallbackHandler
import app.products.category.ProductsCategoryWishlistHandler
import app.products.category.SetLoadingFalse
import app.products.category.SetLoadingTrue
import app.repo.CartRequests
import helpers.isGuest
import app.device.isTablet
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import unnamed.dpToPx
import unnamed.setViewGone
import java.io.StringReader

class ProductsCategoryFragment : NewBaseFragment<EmptyListBinding, ProductsCategoryViewModel>() {

    val sortOptions = ArrayList<ProductsCategory.SortOption>()
    var query : String? = null

    /**
     * Argument values are read from the bundle on first access and are null when their key is
     * missing.
     */
    private val itemId by lazy { arguments?.getString("item_id",null) }
    private val brandId by lazy { arguments?.getString("brand_id",null) }
    private val searchKeyword by lazy { arguments?.getString("search_keyword", null) }
    private val showAllType by lazy { arguments?.getString("showAllType", null) }
    /**
     * getLong gives 0 for a missing key, so 0 becomes null, meaning no tag filter; a tag id of 0
     * is treated the same as no tag.
     */
    private val tagId by lazy { arguments?.getLong("tag_id")?.takeIf { it != 0L } }

    companion object {

        /**
         * Booking products need a signed-in user: guests are sent to authentication, and others
         * load booking data with loading flags set around the call and a redirect or error handler
         * on the result. Any other type sends a cart request, using cart id 0 when no stored cart
         * exists, and hands the response to onItemEvent. Nothing happens when the fragment has no
         * context.
         */
        fun addToCart(fragment: ProductsCategoryFragment, productId: Long, productType: String?) {
            fragment.context?.let {
                if (productType == "booking") {
                    if (isGuest()) {
                        fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null)
                    } else {
                        val model = fragment.viewModel
                        model.collect(
                            model.repository.getBookingDataAsync(productId),
                            onStart = SetLoadingTrue(model),
                            onNext = ProductsCategoryRedirectHandler(model),
                            onError = BookingDataErrorHandler(model),
                            onComplete = SetLoadingFalse(model)
                        )
                    }
                } else {
                    val model = fragment.viewModel
                    CartRequests().makeRequest(3, CartStorage.getInstance().getCart(it)?.cartId ?: 0L, productId, 1)
                        .observe(fragment) { response -> model.onItemEvent?.invoke(response) }
                }
            }
        }

        /**
         * Picks the add or remove wording from the product page words and shows it through the
         * host callback as a success toast.
         */
        fun showWishlistToast(fragment: ProductsCategoryFragment, added: Boolean) {
            val msg = if (added) {
                getWord(fragment.getLanguageWords().pages.products, "add_to_wishlist")
            } else {
                getWord(fragment.getLanguageWords().pages.products, "remove_from_wishlist")
            }
            fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, msg)
        }

        /**
         * Builds the bundle this fragment reads. An itemId of offers, then showAllType
         * latest_products or most_sales, replaces the given title with a localized one, checked in
         * that order, so offers wins. brand_id is always stored as null here, and tag_id is
         * written only when a tag is given.
         */
        fun createArguments(
            theTitle: String? = null,
            itemId: String? = null,
            searchKeyword: String? = null,
            showAllType: String? = null,
            tagId: Long? = null,
            languageWords: LanguageWords
        ): Bundle {
            val args = Bundle().apply {
                var newTitle = theTitle
                if (itemId == "offers") {
                    newTitle = getWord(languageWords.blocks.header, "offers")
                } else if (showAllType == "latest_products") {
                    newTitle = getWord(languageWords.blocks.home, "latest_products")
                } else if (showAllType == "most_sales") {
                    newTitle = getWord(languageWords.common.titles, "most_sales")
                }
                putString("the_title", newTitle)
                putString("item_id", itemId)
                putString("brand_id", null)
                putString("search_keyword", searchKeyword)
                putString("showAllType", showAllType)
                tagId?.let { putLong("tag_id", it) }
            }
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemId
        // The title goes to the host only when the view model already holds a non-empty one.
        if (viewModel.title.isNotEmpty()) {
            callback?.onFragmentFunction(FragmentFunctionType.SetTitle, viewModel.title)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("ProductsCategoryFragment",
            "\u0645\u0646\u062a\u062c\u0627\u062a \u0627\u0644\u062a\u0635\u0646\u064a\u0641")
    }

  override fun createBinding(): EmptyListBinding = EmptyListBinding.inflate(layoutInflater).apply {
    this.fragment = this@ProductsCategoryFragment
    this.languageWords = getLanguageWords()
  }

  override fun getViewModelClass(): Class<ProductsCategoryViewModel> =
    ProductsCategoryViewModel::class.java

  override fun observeViewModel() {
    super.observeViewModel()
    viewModel.sortLiveData.observe(viewLifecycleOwner, FragmentResponseObserver(this, 1))
  }

  /**
   * Hides sorting for offers and brand lists, sets up refresh, builds the grid once, attaches
   * click handlers to both adapters and restores the saved layout choice.
   */
  override fun onFirstLoad() {
        val listOrientationType = LayoutOrientation.Vertical
        // hide sorting for offers and brands
        if(itemId == "offers" || brandId != null) binding.sortingView.binding.label.setViewGone(true)

        // refresh listener
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Clearing the flag lets the reload run even while a page request is marked as
                // loading; query becomes an empty string, which loadProducts receives as its sort
                // value.
                viewModel.isLoading6 = false
                query = ""
                loadProducts(query, viewModel.pagination)
                isRefreshing = false }
        }

        // A layout manager that is already present means the list was set up before, so the first
        // load, the spacing decoration and the grid are not added a second time.
        if (binding.recyclerView.layoutManager == null) {
            loadProducts(null, viewModel.pagination)

            binding.recyclerView.apply {
                val margin = dpToPx(6f)
                addItemDecoration(InsetsItemDecoration(intArrayOf(margin, margin, margin, margin)))
            }
            setupStaggeredGrid()
        }

        viewModel.apply {
            gridAdapter.onProductClick = ProductItemClickHandler(this@ProductsCategoryFragment)
            listAdapter.onItemClick = ProductItemTapHandler(this@ProductsCategoryFragment)
            gridAdapter.onAddToCartClick = ProductsCategoryAddToCartHandler(this@ProductsCategoryFragment)
            listAdapter.onAddToCartClick = ProductsCategoryAddToCartHandler(this@ProductsCategoryFragment)
            onItemEvent = ProductsCategoryResponseHandler(this@ProductsCategoryFragment)
            gridAdapter.onNotifyMeClick = OpenNotifyMeSheetAction(this@ProductsCategoryFragment)
            gridAdapter.onLikeClick = ProductsCategoryWishlistHandler(this@ProductsCategoryFragment)
            listAdapter.onLikeClick = ProductsCategoryWishlistFallbackHandler(this@ProductsCategoryFragment)
        }

        // Tab 0 shows the grid and tab 1 the linear list, both over the same products; any other
        // index does nothing.
        binding.sortingView.binding.tabView.argTabItemClick = { view ->
            when(view) {
                0 -> {
                    setupStaggeredGrid()
                }
                1 -> {
                    binding.recyclerView.apply {
                        removeAllViews()
                        layoutManager = null
                        val listLayoutManager = LinearLayoutManager(context)
                        layoutManager = listLayoutManager
                        adapter = viewModel.listAdapter
                        // Old scroll listeners are removed so only the pagination listener for the
                        // current layout stays attached.
                        clearOnScrollListeners()
                        addOnScrollListener(ProductsCategoryPaginationListener(listLayoutManager, this@ProductsCategoryFragment))
                    }
                }
            }
            Unit
        }

        // restore the saved list type
        val context = requireContext()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The saved list type is parsed as lenient JSON into a LayoutOrientation, with an empty
        // string used when nothing is stored.
        val listType = sharedPreferences.getString("list_type", "") ?: ""
        val reader = JsonStreamReader(StringReader(listType)).apply { isLenient = true }
        val savedOrientation = readJson(reader, LayoutOrientation::class.java)
        // A null result or Vertical selects tab 0, the grid; any other saved orientation selects
        // tab 1, the list.
        if ((savedOrientation ?: listOrientationType) == listOrientationType) {
            binding.sortingView.selectPosition(0)
        } else {
            binding.sortingView.selectPosition(1)
        }

        binding.sortingView.binding.label.setOnClickListener(SortingClickListener(this, 3))
    }

    /**
     * Uses three columns on tablets and two otherwise, replacing any previous layout manager,
     * adapter and scroll listeners.
     */
    private fun setupStaggeredGrid() {
        binding.recyclerView.apply {
            removeAllViews()
            layoutManager = null
            val spanCount = if (context.isTablet()) 3 else 2
            val gridLayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = gridLayoutManager
            adapter = viewModel.gridAdapter
            clearOnScrollListeners()
            addOnScrollListener(ProductsCategoryScrollListener(gridLayoutManager, this@ProductsCategoryFragment))
        }
    }

    /**
     * Request type is chosen in a fixed order: latest_products 15, most_sales 20, an itemId other
     * than offers 8, a search keyword 6, a tag 17, otherwise 9. For example, itemId offers with a
     * tag gives 17, and most_sales with an itemId still gives 20.
     */
    fun loadProducts(forceSort: String?, pagination: Pagination) {
        val requestType = if (showAllType == "latest_products") {
            15
        } else if (showAllType == "most_sales") {
            20
        } else if(itemId!=null&&itemId!="offers"){
            8
        }
        else if(searchKeyword != null){
            6
        }
        else if (tagId != null) {
            17
        }
        else 9

        // Null ids are sent as empty strings; forceSort carries the fragment's query when called
        // from refresh or scrolling.
        viewModel.fetchProducts(viewLifecycleOwner,requestType,forceSort,brandId?:"",
          itemId ?: "", searchKeyword ?: "", pagination = pagination, tagId=tagId)

    }
}
