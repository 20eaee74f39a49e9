/*
 * Holds the three adapters the branches screen fills and runs that screen's requests. Every
 * response is forwarded to the single onAction callback the screen sets.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import branch.adapters.BranchFooterAdapter
import branch.adapters.BranchListAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.elmerio.utils.BaseViewModel
import app.cart.Resource
import app.repo.RestaurantRequests
import app.catalog.PhotoSliderAdapter

class RestaurantBranchesViewModel : BaseViewModel() {
    var onAction: ((Resource<*>) -> Unit)? = null
    val photosAdapter = PhotoSliderAdapter()
    val branchesAdapter = BranchListAdapter()
    val addressesAdapter = BranchFooterAdapter()

    fun fetchData(
        lifecycleOwner: LifecycleOwner,
        requestType: Int,
        l1: Long = 0L,
        l2: Long = 0L,
        body: HashMap<String, Any> = HashMap()
    ) {
        // Each call starts a new request and observes it with the given owner. l1 is sent as id
        // and l2 as cityID, and both are 0 unless given.
        RestaurantRequests().makeRequest(
            requestType,
            id = l1,
            cityID = l2,
            body = body
        ).observe(lifecycleOwner, Observer { onAction?.invoke(it) })
    }
}
