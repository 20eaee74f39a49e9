/*
 * Holds the brand grid's state: the product list, the adapter wrapping that same list, the
 * pagination cursor, an in-flight flag, a titles event and a response callback. loadProducts
 * builds a request and observes the returned data with a ResponseObserver tied to the caller's
 * lifecycle.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import androidx.lifecycle.LifecycleOwner
import app.analytics2.SingleLiveEvent
import app.brand.details.ProductsAdapter
import app.cart.Resource
import com.elmerio.repo.ProductsRequests as ProductRequest
import app.repository.ProductsRepository
import app.restaurant.ResponseObserver
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(
        val repository: ProductsRepository,
) : BaseViewModel() {

    val titles: SingleLiveEvent<String> = SingleLiveEvent()
    var pagination: Pagination = Pagination()
    var loadingMore = false
    val products: ArrayList<Product> = ArrayList()
    /**
     * The adapter wraps this same ArrayList, so changes to products are what it displays. Stable
     * ids let the RecyclerView keep item identity across updates.
     */
    val adapter: ProductsAdapter = ProductsAdapter(products).apply { setHasStableIds(true) }
    var productClickListener : ((Resource<*>) -> Unit)? = null


    /**
     * With the defaults, the brand id is empty, the page is that of a new Pagination and the extra
     * id is 0. Every call asks for 20 items per page.
     */
    fun loadProducts(
        requestType: Int,
        brandId: String = "",
        pagination: Pagination = Pagination(),
        extraId: Long = 0L,
        lifecycleOwner: LifecycleOwner
    ) {
        // A new request object is created on every call, and the observation ends when the given
        // lifecycle owner is destroyed.
        ProductRequest().fetchProducts(
            requestType = requestType,
            id = extraId,
            page = pagination.currentPage,
            brandId = brandId,
            perPage = 20
        ).observe(lifecycleOwner, ResponseObserver(this, 2))
    }


}
