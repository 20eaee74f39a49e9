/*
 * Dispatches each Resource for the cart screen, first by status and then, on success, by request
 * id. Loading states toggle the host's loader through the fragment callback, and errors either
 * switch to a new cart id and reload or show the server's messages. Success branches match the ids
 * that CartRefreshHandler (4), CartCouponNameHandler (11), CartPrizeSelectHandler (6) and
 * ProductOptionsUpdateHandler (5) pass to sendCartRequest, so a new id must be handled in both
 * places.
 */
package app.cart.upload

import android.os.Bundle
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import app.analytics2.AnalyticsEvents
import app.status.ApiStatus2 as ApiStatus
import app.cart.Resource
import app.extensions.AppHelpers
import app.prefs.CartStorage
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Reacts to the cart API responses by status and request id.
 */
 class CartResponseHandler(private val fragment: CartFragment) : (Resource<Any?>) -> Unit {

    override fun invoke(theResponse: Resource<Any?>) {
        // This when is a statement with no else, so any status not listed here does nothing.
        when (theResponse.status) {
            ApiStatus.LOADING -> {
                fragment.callback?.onFragmentFunction(
                    FragmentFunctionType.ShowLoader,
                    null
                )
            }
            ApiStatus.HIDE_LOADING -> {
                fragment.callback?.onFragmentFunction(
                    FragmentFunctionType.HideLoader,
                    null
                )
            }
            ApiStatus.ERROR -> {
                // The error payload is read as a BaseModel; when it is null the 303 check fails
                // and the toast receives a null message list.
                val errorBody = theResponse.data as BaseModel?
                // 303: the server moved the cart to a new id, so store it and reload
                if (errorBody?.error?.code == "303") {
                    // The reload needs both a context and a new cart id; if either is missing, a
                    // 303 shows nothing at all.
                    fragment.context?.let {
                        errorBody?.newCartId?.toLong()?.let { it1 ->
                            CartStorage.instance.assignCart(it, it1)
                            CartFragment.sendCartRequest(fragment, 4)
                        }
                    }
                } else {
                    fragment.callback?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioFailedToast, errorBody?.error?.arrayErrorMessages
                    )
                }
            }
            ApiStatus.SUCCESS -> {
                when (theResponse.requestId) {
                    4 -> { // view cart
                        // The view response holds a list and only its first element is taken as
                        // the cart, so an empty or missing list renders null.
                        val response = theResponse.data as ResponseListModel<*>?
                        var cart : CartModel? = null
                        response?.data?.let {
                            cart = it.firstOrNull() as CartModel?
                        }
                        fragment.renderCart(cart)
                    }
                    11 -> { // add coupon
                        val response =  theResponse.data as ResponseModel<*>?
                        fragment.callback?.onFragmentFunction(
                            FragmentFunctionType.ShowElmerioSuccessToast,
                            l_2.t(fragment.languageWords.mobileApp.strings, "on_add_coupon_success")
                        )
                        // Inside apply, firebaseAnalytics comes from AnalyticsEvents; the event
                        // lists every current cart product, reporting a missing quantity as 1.
                        AnalyticsEvents.apply {
                            val cartItems = (fragment.viewModel as CardViewModel).cartProducts
                            val coupon = (fragment.viewModel as CardViewModel).coupon
                            val itemBundle = ArrayList<Bundle>();
                            for(item in cartItems){
                                itemBundle.add(
                                    Bundle().apply {
                                        putString("item_name", item.name)
                                        putInt("quantity", item.quantity ?:1)
                                        // value, price and currency are put only when present, so
                                        // a product without a regular price gets neither price nor
                                        // currency keys.
                                        val value = item.price?.amount?.toDouble()
                                        if(value != null) {
                                            putDouble("value", value)
                                        }

                                        val price = item.regularPrice?.amount?.toDouble()
                                        if(price !=null) {
                                            putDouble("price", price)
                                        }
                                        val currency = item.regularPrice?.currency
                                        if(currency !=null) {
                                            putString("currency", currency)
                                        }
                                    }
                                )
                            }

                            // The coupon name fills both promotion_id and promotion_name, e.g. a
                            // coupon named SAVE10 sets both to SAVE10; with no name both keys are
                            // left out.
                            val promotionBundle = Bundle().apply {
                                val name = coupon.name
                                if(name != null) {
                                    putString("promotion_id", name)
                                    putString("promotion_name", name)
                                }
                                putString("location_id", "\u0627\u0644\u0633\u0644\u0629")
                                putParcelableArray("items", itemBundle.toTypedArray())
                            }

                            firebaseAnalytics.logEvent("view_promotion", promotionBundle)
                        }

                        // The updated cart sits in the response's cart field; if the data or that
                        // field is null, Kotlin's toString passes the text null on to o_2.c.
                        fragment.renderCart(o_2.c((response?.data as JsonObject?)?.get("cart").toString(), CartModel::class.java))
                    }
                    12 -> { // remove coupon
                        val response = theResponse.data as ResponseModel<*>?
                        fragment.callback?.onFragmentFunction(
                            FragmentFunctionType.ShowElmerioSuccessToast,
                            l_2.t(fragment.languageWords.mobileApp.strings, "on_remove_coupon_success")
                        )
                        // Removing a coupon renders the returned cart field the same way as adding
                        // one, but logs no analytics.
                        fragment.renderCart(o_2.c((response?.data as JsonObject?)?.get("cart").toString(), CartModel::class.java))
                    }
                    1 -> { // checkout: open the payment sheet
                        // Nothing happens unless the checkout status carries a next-step URL,
                        // which becomes the sheet's payment_url; begin-checkout is logged only
                        // when the cart has a total.
                        val serverCartResponse = theResponse.data as ResponseModel<*>?
                        val cartData = serverCartResponse?.data as CartStatus?
                        cartData?.nextStep?.url?.let {
                            (fragment.viewModel as CardViewModel).cart?.cartTotal?.let { cartPrice ->
                                AnalyticsEvents.logBeginCheckout(cartPrice, (fragment.viewModel as CardViewModel).cartProducts)
                            }
                            fragment.callback?.onFragmentFunction(
                                FragmentFunctionType.HideLoader,
                                null
                            )
                            PaymentBottomSheetFragment().apply {
                                arguments = Bundle().apply {
                                    putString("payment_url", it)
                                }
                                // Dismissing clears the cart through PaymentFinishedHandler; a
                                // resolved payment id goes to PaymentOrderOpenHandler, given this
                                // sheet so it can dismiss it.
                                onDismissRequested = PaymentFinishedHandler(fragment)
                                onPaymentIdResolved = PaymentOrderOpenHandler(this, fragment)
                            }.show(
                                fragment.parentFragmentManager,
                                "PaymentBottomSheetFragment"
                            )
                        }
                    }
                    6 -> {
                        // Request 6, sent by CartPrizeSelectHandler, turns the raw data into a
                        // JsonObject for the message toast and then reloads the whole cart with
                        // request 4.
                        val response = theResponse.data?.let { l_2.i(it) }?.let {
                            o_2.c(it, JsonObject::class.java)
                        }
                        CartFragment.showMessageToast(fragment, response)
                        CartFragment.sendCartRequest(fragment, 4)
                    }
                    5 -> {
                        val response = theResponse.data?.let { l_2.i(it) }?.let {
                            o_2.c(it, JsonObject::class.java)
                        }
                        CartFragment.showMessageToast(fragment, response)
                        // Unlike request 6, request 5 updates the view straight from this response
                        // instead of reloading, the same path CartUpdateHandler takes.
                        CartFragment.updateCartView(fragment, theResponse.data as ResponseModel<*>?)
                    }
                    0 -> { // product details
                        // Product details open only when the data is present and the app uses the
                        // default theme, matching CartProductDetailsHandler.
                        val response =  theResponse.data as ResponseModel<*>?
                        val productDetails = response?.data as ProductDetails?
                        if (productDetails != null && fragment.appData.themeType == AppData.ThemeType.default) {
                            AppHelpers.navigateToProductDetails(fragment, productDetails)
                        }
                    }
                }
            }
        }
    }
}
