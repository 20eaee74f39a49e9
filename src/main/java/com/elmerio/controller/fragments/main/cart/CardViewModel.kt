/*
 * Cart state holder for the screen: the current cart, the product list given to a CartAdapter,
 * loyalty and coupon state, and callback slots the screen fills in. The two request methods each
 * construct a fresh request helper and observe its result for the given lifecycle owner. They
 * forward every emitted resource unfiltered to onError, so that callback is the single place where
 * all request results arrive.
 */
package com.elmerio.controller.fragments.main.cart

import adapters.CartAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as e0
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository
import app.cart.Resource
import app.repo.CartRequests
import com.elmerio.repo.ProductsRequests

class CardViewModel(val repository: NetworkRepository) : BaseViewModel() {

    var onOptionsChanged: ((productId: Long, item: String, i: Int, selectedOptions: ArrayList<SelectedOption>) -> Unit)? = null
    var onItemIdSelected: ((itemId: Long) -> Unit)? = null
    var onCartCleared: (() -> Unit)? = null
    var onProductClick: ((product: Product) -> Unit)? = null
    var onCartProductClick: ((product: CartModel.CartProduct) -> Unit)? = null
    var onError: ((resource: Resource<Any?>) -> Unit)? = null

    var cart: CartModel? = null
    val cartLiveData  = e0<CartModel>()
    val cartProducts = ArrayList<CartModel.CartProduct>()
    /**
     * Stable ids are enabled. RecyclerView relies on getItemId returning a distinct, unchanging id
     * for each cart row to keep item animations and views matched.
     */
    val cartAdapter = CartAdapter(cartProducts).apply { setHasStableIds(true) }
    var loyaltyProgram = SingleLiveEvent<LoyaltyProgram>()
    var coupon = CartModel.Coupon()

    /**
     * Runs cart request [kind] (see CartRequests.makeRequest); item kinds take [productID] as the
     * cart item id. Every emitted resource goes to [onError].
     */
    fun sendCartRequest(
        lifecycleOwner: LifecycleOwner,
        kind: Int,
        cartID: Long,
        productID: Long,
        quantity: Int,
        selectedOptions: ArrayList<*>,
        coupon: String,
        note: String,
        imageName: String
    ) {
        CartRequests().makeRequest(
            requestType = kind,
            cartId = cartID,
            productId = productID,
            quantity = quantity,
            optionId = productID,
            note = note,
            imageName = imageName,
            options = ArrayList(selectedOptions.filterIsInstance<SelectedOption>()),
            coupon = coupon
        ).observe(lifecycleOwner) { onError?.invoke(it as Resource<Any?>) }
    }

    /** Fetches a product's details as request 0; the resources go to [onError]. */
    fun fetchProductDetails(productId: Long, lifecycleOwner: LifecycleOwner) {
        ProductsRequests().fetchProducts(0, productId).observe(lifecycleOwner) {
            onError?.invoke(it as Resource<Any?>)
        }
    }

}
