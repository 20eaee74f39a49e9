package com.elmerio.controller.fragments.main.shoppingFeed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.analytics2.SingleLiveEvent
import app.cart.Resource
import app.catalog.HomePageAdapter
import app.catalog.ProductCardAdapter
import app.products.category.ProductsAdapter
import app.repository.ProductsRepository
import app.shopping.ViewModelStateObserver
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.repo.ProductsRequests
import com.elmerio.utils.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement

class ShoppingFeedViewModel(val repository: ProductsRepository) : BaseViewModel() {
    /**
     * Null until home data was loaded once. True when the home page has no sections, so the feed
     * shows the products container instead of the home sections.
     */
    var homeMode: Boolean? = null

    /**
     * Booking redirect urls; the fragment opens them in the checkout sheet.
     */
    val redirectUrl = SingleLiveEvent<String>()

    /**
     * Receives every feed request's result. Set by the fragment in onFirstLoad.
     */
    @JvmField
    var callback: ((Resource<*>) -> Unit)? = null

    var pagination = Pagination()
    var isLoadingMore = false

    /**
     * The selected category tab; "offers" and "brands" are special tabs.
     */
    var categoryId: String = ""

    /**
     * The selected sort option id, sent as sort_by.
     */
    @JvmField
    var listFilter: String? = null

    /**
     * True while a category tab is shown, so loads request that category's products instead of
     * the home page.
     */
    var usePagedProducts = false
    var productsLiveData: LiveData<Resource<*>>? = null
    val productsObserver: Observer<Resource<*>> = ViewModelStateObserver(this)

    val products = ArrayList<Product>()

    @JvmField
    val sortOptions = ArrayList<ProductsCategory.SortOption>()

    // Home page sections
    val listAdapter = HomePageAdapter().apply { setHasStableIds(true) }

    // Both product adapters share products; the sorting tabs pick which one is attached.
    val gridAdapter = ProductCardAdapter(products).apply { setHasStableIds(true) }
    val detailAdapter = ProductsAdapter(products).apply { setHasStableIds(true) }

    /**
     * Home components arrive as raw JSON objects, from the cache or the server. Elements that are
     * not JSON are skipped.
     */
    fun loadHomeData(homeData: ResponseListModel<*>) {
        val gson = Gson()
        listAdapter.items.clear()
        homeData.data?.filterIsInstance<JsonElement>()?.forEach {
            listAdapter.items.add(gson.fromJson(it, HomePageModel::class.java))
        }
        homeMode = listAdapter.items.isEmpty()
        listAdapter.notifyDataSetChanged()
    }

    /**
     * requestType 12 adds the product to the wishlist and 13 removes it. The result reaches
     * callback while owner is active.
     */
    fun updateWishlist(requestType: Int, productId: Long, owner: LifecycleOwner) {
        ProductsRequests().fetchProducts(requestType, id = productId)
            .observe(owner, ViewModelStateObserver(this))
    }
}
