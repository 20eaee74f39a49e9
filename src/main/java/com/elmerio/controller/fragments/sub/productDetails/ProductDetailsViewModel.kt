/*
 * Keeps the product details screen's state for its fragment: the parsed product, the two child
 * fragments placed in onFirstLoad, one-shot message events, and the callback that handles
 * navigation responses.
 */
package com.elmerio.controller.fragments.sub.productDetails

import app.analytics2.SingleLiveEvent
import app.cart.Resource
import app.repository.ProductsRepository
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel

class ProductDetailsViewModel constructor(val repository: ProductsRepository): BaseViewModel() {
    @JvmField
    var productDetails: ProductDetails? = null
    /**
     * Set in onFirstLoad. Reading either fragment before then throws.
     */
    lateinit var productInfoFragment : ProductInfoFragment
    lateinit var commentsAndOffersFragment : CommentsAndOffersFragment
    val messageEvents = SingleLiveEvent<String>()
    @JvmField
    var navigationCallback: ((Resource<*>) -> Unit)? = null
}
