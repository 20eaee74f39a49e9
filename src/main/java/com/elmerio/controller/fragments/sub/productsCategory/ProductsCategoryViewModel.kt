/*
 * Holds the products screen state: one products list shared by the list and grid adapters, the
 * paging position, a loading flag and a sort event. fetchProducts requests the page held in the
 * given pagination and forwards each result to onItemEvent, which the fragment sets; results are
 * dropped while it is null.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import androidx.lifecycle.LifecycleOwner
import app.analytics2.SingleLiveEvent
import app.cart.Resource
import app.catalog.ProductCardAdapter
import app.products.category.ProductsAdapter
import com.elmerio.repo.ProductsRequests as ProductRequest
import app.repository.ProductsRepository
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel

class ProductsCategoryViewModel(val repository: ProductsRepository) : BaseViewModel() {
    var onItemEvent: ((Resource<*>) -> Unit)? = null
    /**
     * Set by the scroll listener before a page load and cleared on refresh.
     */
    var isLoading6 = false
    val sortLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    var pagination = Pagination()
    var title: String = ""
    // products list data
    val products = ArrayList<Product>()
    // Binding adapter
    val listAdapter = ProductsAdapter(products).apply {
        setHasStableIds(true)
    }
    val gridAdapter = ProductCardAdapter(products).apply {
        setHasStableIds(true)
    }

    fun fetchProducts(
        owner: LifecycleOwner,
        requestType: Int,
        forceSort: String? = null,
        brandId: String = "",
        categoryId: String = "",
        query: String = "",
        sectionId: Long = 0L,
        pagination: Pagination = Pagination(),
        tagId: Long? = 0L
    ) {
        // A null tagId is sent as 0.
        ProductRequest()
            .fetchProducts(
                requestType,
                sectionId,
                categoryId,
                pagination.currentPage,
                brandId,
                query,
                sort = forceSort,
                tagId = tagId ?: 0L
            )
            .observe(owner){
                onItemEvent?.invoke(it)
            }
    }
}
