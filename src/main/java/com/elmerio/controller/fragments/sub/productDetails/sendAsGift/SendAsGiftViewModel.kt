/*
 * Holds the gift sheet's state. imageUrl carries chosen or uploaded picture URLs, giftMessage
 * feeds the fragment's dialog observer, and giftText mirrors the current message.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import androidx.lifecycle.MutableLiveData
import com.elmerio.utils.BaseViewModel
import app.cart.NetworkRepository
import app.repository.ProductsRepository
import javax.inject.Inject

class SendAsGiftViewModel @Inject constructor(
    val repository: NetworkRepository,
    val session: ProductsRepository
): BaseViewModel() {
    var imageUrl = MutableLiveData<String>()

    var giftMessage = MutableLiveData<String>()
    var giftText: String = ""
}
