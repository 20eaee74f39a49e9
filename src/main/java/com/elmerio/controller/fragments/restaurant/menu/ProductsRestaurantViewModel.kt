/*
 * Holds the paging state and the product adapter for ProductsRestaurantFragment, so they outlive
 * that fragment's views. fetchProducts starts a ProductsRequests call and relays every emission to
 * the onEvent callback.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.products.adapter.CartProductsAdapter
import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import app.cart.Resource
import com.elmerio.repo.ProductsRequests as ProductRequest

class ProductsRestaurantViewModel : BaseViewModel() {

    var onEvent: ((Resource<*>) -> Unit)? = null
    /**
     * True while a next page is in flight; the scroll listener reads it and appendProducts clears
     * it.
     */
    var loadingMore = false
    /**
     * The fragment replaces this whole object on refresh and after each page arrives.
     */
    var pagination: Pagination = Pagination()
    val productsAdapter = CartProductsAdapter()

    /**
     * Only currentPage is taken from the pagination, and the page size is fixed at 10. Each call
     * creates a new request and observer; emissions are dropped while onEvent is null.
     */
    fun fetchProducts(
        owner: LifecycleOwner,
        status: Int,
        search: String? = null,
        brandId: String = "",
        categoryId: String = "",
        query: String = "",
        productId: Long = 0L,
        pagination: Pagination = Pagination()
    ) {
        val productRequest = ProductRequest()
        productRequest.fetchProducts(
            status,
            productId,
            categoryId,
            pagination.currentPage,
            brandId,
            query,
            10,
            search
        ).observe(owner) { onEvent?.invoke(it) }
    }
}
