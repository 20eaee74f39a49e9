/*
 * Shows one menu category's products in a paginated staggered grid and opens a details sheet for a
 * tapped product. Products come either pre-parsed from the fragment arguments or from
 * ProductsRestaurantViewModel.fetchProducts, whose emissions reach the ProductsResponseHandler
 * installed as onEvent. The companion's appendProducts writes a page into the shared adapter: page
 * 1 replaces the rows and later pages append. Pagination and loadingMore live in the view model
 * and are read by the scroll listener, so onFirstLoad must run before scrolling can request pages.
 * Cart selection is kept in sync with the activity-scoped SharedViewModel on resume and whenever
 * cart data changes.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.device.isTablet
import android.os.Bundle
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.ProductsRestaurantBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.SharedMenuViewModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Intrinsics as g_2
import java.io.StringReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics2.StaggeredPaginationScrollListener
import app.prefs.GenericCache
import app.restaurant.menuactions.ProductsResponseHandler

class ProductsRestaurantFragment : NewBaseFragment<ProductsRestaurantBinding, ProductsRestaurantViewModel>() {

    /**
     * Falls back to an empty StoreCategory when there are no arguments or the parsed value is
     * null.
     */
    val category by lazy {
        arguments?.getString("arg_object", "")?.let { o_2.c(it, StoreCategory::class.java) as StoreCategory? } ?: StoreCategory()
    }
    /**
     * Sent with menuData so that observers of the shared model know which tab produced the page.
     */
    private val position by lazy { arguments?.getInt("arg_position") ?: 0 }
    private lateinit var lManager: StaggeredGridLayoutManager
    /**
     * Gson returns null for an empty string, so a missing argument makes this null, and
     * onFirstLoad then loads from the network.
     */
    private val productsCategory: ProductsCategory? by lazy {
        Gson().fromJson<ProductsCategory>(arguments?.getString("arg_products_category") ?: "", object : TypeToken<ProductsCategory>() {}.type)
    }
    /**
     * Scoped to the activity, so all product tabs share the same cart and menu state.
     */
    val sharedViewModel by lazy { ViewModelProvider(requireActivity())[SharedViewModel::class.java] }
    var productDetailsSheet: RestaurantProductDetailsSheetFragment? = null

    override fun getViewModelClass() = ProductsRestaurantViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Skips the sync until at least one row has been bound.
        if ((binding as ProductsRestaurantBinding).recyclerView.childCount != 0)
            (getViewModel() as ProductsRestaurantViewModel).productsAdapter.syncCartSelection(sharedViewModel.cartItems)
    }

    override fun createBinding() = ProductsRestaurantBinding.inflate(layoutInflater).also {
        it.lifecycleOwner = this
    }


    override fun onFirstLoad() {
        (binding as ProductsRestaurantBinding).swipeRefresh.setOnRefreshListener {
            // A refresh replaces the pagination with a new Pagination and reloads. The spinner is
            // cleared here at once, and appendProducts clears it again when the data arrives.
            val viewModel = getViewModel() as ProductsRestaurantViewModel
            viewModel.pagination = Pagination()
            loadProducts(this, viewModel.pagination)
            (binding as ProductsRestaurantBinding).swipeRefresh.isRefreshing = false
        }
        // Two columns on tablets and one otherwise; a null context counts as not a tablet.
        lManager = StaggeredGridLayoutManager(if (context?.let { it.isTablet() } == true) 2 else 1, StaggeredGridLayoutManager.VERTICAL)
        if (productsCategory == null) {
            loadProducts(this, (getViewModel() as ProductsRestaurantViewModel).pagination)
        } else {
            lifecycleScope.launch {
                // Forcing page 1 makes appendProducts clear the adapter before filling it. Passing
                // fromFirstLoad=true keeps this preloaded page from being posted back to menuData.
                productsCategory?.pagination?.currentPage = 1
                (getViewModel() as ProductsRestaurantViewModel).pagination = (productsCategory?.pagination ?: Pagination())
                delay(200)
                appendProducts(this@ProductsRestaurantFragment, productsCategory, true)

            }
        }
        (binding as ProductsRestaurantBinding).recyclerView.run {
            layoutManager = lManager
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = (getViewModel() as ProductsRestaurantViewModel).productsAdapter
            addOnScrollListener(object : StaggeredPaginationScrollListener(lManager, 10) {
                // There are no more pages once the current pagination has no next value.
                override fun isLastPage() = (getViewModel() as ProductsRestaurantViewModel).pagination.next == null
                override fun isLoading() = (getViewModel() as ProductsRestaurantViewModel).loadingMore
                // loadingMore is set before the page number is raised, so the listener cannot
                // request the same page twice; appendProducts resets it when data arrives. For
                // example, page 2 becomes 3 and that page is fetched.
                override fun loadMoreItems() {
                    (getViewModel() as ProductsRestaurantViewModel).loadingMore = true
                    (getViewModel() as ProductsRestaurantViewModel).pagination.currentPage += 1
                    loadProducts(this@ProductsRestaurantFragment, (getViewModel() as ProductsRestaurantViewModel).pagination)
                }
            })
        }
        (getViewModel() as ProductsRestaurantViewModel).onEvent = ProductsResponseHandler(this)
        (getViewModel() as ProductsRestaurantViewModel).productsAdapter.onProductClick = {
            if (it != null) {
                val context = requireContext()
                // This key must match the one written by saveProductDetails, so a product that was
                // opened once is shown again from the cache. A null id throws here.
                val productId = "product_details_api${it.id!!}"
                // Read the cached product details from the default shared preferences
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val json = sharedPreferences.getString(productId, "") ?: ""
                val reader = JsonReader(StringReader(json))
                // With nothing cached the reader is empty and Gson yields null, which leads to the
                // network fetch below.
                reader.isLenient = true
                val productDetails = Gson().fromJson<ProductDetails?>(reader, ProductDetails::class.java)
                if (productDetails == null) {
                    (getViewModel() as ProductsRestaurantViewModel).fetchProducts(viewLifecycleOwner, 0, productId = it.id ?: 0L)
                } else {
                    showProductDetails(productDetails)
                }
            } else {
                // A null product is treated as out of stock and only shows the failure toast.
                fragmentListener?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.pages.products["out_of_stock"]
                )
            }
        }
        // Re-marks the cart items in the adapter every time the shared cart data changes.
        sharedViewModel.cartProductsData.observe(viewLifecycleOwner) {
            (getViewModel() as ProductsRestaurantViewModel).productsAdapter.syncCartSelection(sharedViewModel.cartItems)
        }
    }

    fun showProductDetails(products: ProductDetails) {
        // Does nothing while no fragment manager is available.
        fragmentManager?.let {
            productDetailsSheet = RestaurantProductDetailsSheetFragment()
            productDetailsSheet?.arguments = Bundle().apply {
                putBoolean("is_from_product_details", true)
                putString("product_details", l_2.i(products))
            }
            // The details are cached before the sheet is shown, so the next tap on the same
            // product opens it from the cache.
            saveProductDetails(products)
            productDetailsSheet?.show(it, "RestaurantProductDetailsSheetFragment")
        }
    }

    fun saveProductDetails(productDetails: ProductDetails?) {
        // A null productDetails or a null id throws before anything is saved.
        GenericCache().saveModel(
            requireContext(),
            productDetails!!,
            "product_details_api${productDetails.id!!}"
        )
    }


    companion object {
        const val defaultValue = 0

        fun loadProducts(fragment: ProductsRestaurantFragment, pagination: Pagination) {
            // Uses status 9 when the category has no id or is "offers", and 8 otherwise; in both
            // cases numId is passed as the category filter.
            val status = if (fragment.category.id == null || fragment.category.id == "offers") 9 else 8
            (fragment.getViewModel() as ProductsRestaurantViewModel).fetchProducts(
                owner = fragment.viewLifecycleOwner,
                status = status,
                pagination = pagination,
                categoryId = fragment.category.numId.toString()
            )
        }

        fun appendProducts(fragment: ProductsRestaurantFragment, productsResponse: ProductsCategory?, fromFirstLoad: Boolean = false) {
            // A response with null data changes nothing.
            productsResponse?.data?.let {
                (fragment.getViewModel() as ProductsRestaurantViewModel).loadingMore = false
                (fragment.getViewModel() as ProductsRestaurantViewModel).pagination = productsResponse.pagination ?: (Pagination())
                // Only a network-loaded first page is posted to menuData; a preloaded first page
                // and later pages are not.
                if ((fragment.getViewModel() as ProductsRestaurantViewModel).pagination.currentPage == 1 && !fromFirstLoad) {
                    fragment.sharedViewModel.menuData.value = SharedMenuViewModel(fragment.position, productsResponse)
                }
                val tempList = arrayListOf<Product>()
                tempList.addAll(it)
                // A refresh or first load replaces the rows, while pages 2 and above are appended
                // after the existing ones.
                if ((fragment.getViewModel() as ProductsRestaurantViewModel).pagination.currentPage == 1) {
                    (fragment.getViewModel() as ProductsRestaurantViewModel).productsAdapter.products.clear()
                }
                val productsAdapter = (fragment.getViewModel() as ProductsRestaurantViewModel).productsAdapter
                productsAdapter.products.addAll(tempList)
                productsAdapter.notifyDataSetChanged()
                // Clears the spinner from the fragment's lifecycle scope once the rows are
                // updated.
                fragment.lifecycleScope.launch {
                    (fragment.binding as ProductsRestaurantBinding).swipeRefresh.isRefreshing = false
                }
            }
        }

    }
}
