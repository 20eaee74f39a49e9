/*
 * Holds the state that RatingDetailsFragment observes: the order details, the loading flag and
 * messages, plus the item adapter. The fragment calls the adapter's buildRatingsJson to decide the
 * product step, and Hilt injects languageWords.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics2.SingleLiveEvent
import app.ratingdetails.RatingAdapter

@HiltViewModel
class RatingDetailsViewModel @Inject constructor(val languageWords: LanguageWords) : BaseViewModel() {
    val orderDetails = MutableLiveData<OrderDetailsRating>()
    /**
     * A SingleLiveEvent is used for the loading flag, unlike the plain MutableLiveData fields
     * beside it.
     */
    val loading = SingleLiveEvent<Boolean>()
    val message = MutableLiveData<String>()
    @JvmField
    val itemsAdapter = RatingAdapter()

}
