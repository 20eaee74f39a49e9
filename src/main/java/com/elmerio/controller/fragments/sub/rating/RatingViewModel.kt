/*
 * Holds the ratings list state that RatingFragment binds to: the shared adapter and the ratings
 * LiveData.
 */
package com.elmerio.controller.fragments.sub.rating

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elmerio.model.OrderRating
import com.elmerio.utils.BaseViewModel
import app.rating.RatingAdapter
import app.rating.RatingResponseObserver
import app.repo.RatingRequests

class RatingViewModel : BaseViewModel() {
    @JvmField
    val adapter = RatingAdapter()
    @JvmField
    val ratings = MutableLiveData<ArrayList<OrderRating>>()

    /**
     * Requests type 1 with empty defaults and sends the response to RatingResponseObserver, which
     * receives this view model.
     */
    fun loadRatings(lifecycleOwner: LifecycleOwner)
    = RatingRequests().makeRequest(1, 0L, "", 0f, ArrayList(), 0L)
        .observe(lifecycleOwner, RatingResponseObserver(this))

}
