/*
 * Holds the repository used for booking requests, the action stream the fragment observes and
 * three list adapters. Living in the view model, the adapters outlast the fragment's views.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.comments.CommentsAdapter
import app.listing2.SpecialOffersAdapter
import app.catalog.AnimatedProductAdapter
import app.repository.ProductsRepository
import app.analytics2.SingleLiveEvent
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentsAndOffersViewModel
@Inject
constructor(
    val repository: ProductsRepository
) : BaseViewModel() {
    val actionEvent = SingleLiveEvent<String>()

    @JvmField
    val commentsAdapter = SpecialOffersAdapter().apply {
        // Stable ids let the RecyclerView match items across updates by id, not by position.
        setHasStableIds(true)
    }
    val commentsListAdapter = CommentsAdapter()

    val offersAdapter = AnimatedProductAdapter().apply {
        setHasStableIds(true)
    }
}
