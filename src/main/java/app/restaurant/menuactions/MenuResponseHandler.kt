/*
 * Routes each Resource for the menu fragment by status and request id, keeping the shared cart
 * list, the view model's cartResponse and the cart-total bar in step, or opening the payment
 * sheet. Request 4 is handled quietly: its loading states never touch the host loader, and its
 * errors trigger a cart reload after 3000ms instead of a toast. The payment sheet's dismissal is
 * wired to MenuPaymentFinishAction, which notifies the host and runs menuCheckoutCoroutine. A
 * resolved payment id goes to PaymentOrderDetailsAction, which closes the sheet and opens order
 * details.
 */
package app.restaurant.menuactions

import android.os.Bundle
import androidx.activity.l_2
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsEvents
import app.status.ApiStatus2 as ApiStatus
import app.cart.Resource
import com.aynmacom.com.R
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import app.binding.RestaurantMenuBinding as MenuFragmentBinding
import kotlinx.coroutines.launch
import unnamed.transitionToState

/**
 * Handles all API Resource responses for the MenuFragment: product details,
 * cart loading, cart totals, and checkout (payment sheet).
 */
class MenuResponseHandler(private val fragment: MenuFragment) : Function1<Resource<*>, Unit> {
    /**
     * Each branch casts resource.data to the type expected for its request id; a successful
     * response with any other request id does nothing.
     */
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ApiStatus.SUCCESS -> {
                when (resource.requestId) {
                    4 -> { // cart items and totals loaded
                        val responseList = resource.data as ResponseListModel<CartModel>?
                        (fragment.getViewModel() as MenuViewModel).cartResponse = responseList
                        // Clears and refills the shared cartItems list in place from the first
                        // cart in the response, so holders of the same list see the change; a null
                        // response or empty data leaves the list empty.
                        fragment.sharedViewModel.cartItems.clear()
                        fragment.sharedViewModel.cartItems.addAll(responseList?.data?.firstOrNull()?.items ?: ArrayList())
                        (fragment.binding as MenuFragmentBinding).cartTotalView.totalPriceText.text =
                            responseList?.data?.firstOrNull()?.cartTotal?.formatWithCheck()
                        // The view-cart event is logged only when the first cart has a total, and
                        // it receives the list just refilled above.
                        responseList?.data?.firstOrNull()?.cartTotal?.let {
                            AnalyticsEvents.logViewCart(it, fragment.sharedViewModel.cartItems)
                        }
                        // isCartTotalShown makes each show or hide transition run only when the
                        // state changes: two non-empty loads in a row show the bar once, and a
                        // following empty load hides it once.
                        if (fragment.sharedViewModel.cartItems.isNotEmpty()) {
                            if (!fragment.isCartTotalShown) {
                                fragment.isCartTotalShown = true
                                (fragment.binding as MenuFragmentBinding).motionViewRestaurantTotal
                                    .transitionToState(R.id.show_view_cart_total)
                            }
                            (fragment.binding as MenuFragmentBinding).cartTotalView.productsCountText.text =
                                l_2.G(
                                    (fragment.languageWords.blocks.header as HashMap<*, *>)["products_count"] as String?,
                                    fragment.sharedViewModel.cartItems.size
                                )
                        } else {
                            if (fragment.isCartTotalShown) {
                                fragment.isCartTotalShown = false
                                (fragment.binding as MenuFragmentBinding).motionViewRestaurantTotal
                                    .transitionToState(R.id.hide_view_cart_total)
                            }
                        }
                        // Launched after the list is refilled, so 150ms later cartProductsData
                        // receives the updated items.
                        fragment.lifecycleScope.launch { menuCartItemsCoroutine(fragment) }
                    }
                    1 -> { // checkout: open the payment sheet
                        val checkoutData = (resource.data as ResponseModel<*>?)?.data as CartStatus?
                        val url = checkoutData?.nextStep?.url
                        // Only a non-null nextStep url opens the sheet; otherwise a successful
                        // checkout changes nothing on screen.
                        if (url != null) {
                            (fragment.getViewModel() as MenuViewModel).cartResponse?.data?.firstOrNull()?.cartTotal?.let {
                                AnalyticsEvents.logBeginCheckout(it, fragment.sharedViewModel.cartItems)
                            }
                            val sheet = PaymentBottomSheetFragment()
                            val args = Bundle()
                            args.putString("payment_url", url)
                            sheet.arguments = args
                            // Dismissing the sheet notifies the host, then reloads the cart and
                            // posts shipping for the current branch with the cart id.
                            sheet.onDismissRequested = MenuPaymentFinishAction(fragment)
                            sheet.onPaymentIdResolved = PaymentOrderDetailsAction(sheet, fragment)
                            sheet.show(fragment.parentFragmentManager, "PaymentBottomSheetFragment")
                        }
                    }
                    0 -> { // single product details
                        val details = (resource.data as ResponseModel<*>?)?.data as ProductDetails?
                        MenuFragment.showProductDetails(fragment, details)
                    }
                }
            }
            ApiStatus.ERROR -> {
                // Only requests other than 4 show the failure toast, with the error messages from
                // the BaseModel body, or null when there is no body.
                if (resource.requestId != 4) {
                    val baseData = resource.data as BaseModel?
                    fragment.fragmentListener?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        baseData?.error?.arrayErrorMessages
                    )
                } else {
                    // A failed cart load shows nothing and loads the cart again after 3000ms, so
                    // repeated failures keep scheduling new loads.
                    fragment.lifecycleScope.launch { menuDelayedUpdateCoroutine(fragment) }
                }
            }
            ApiStatus.LOADING -> {
                // Cart loads (request 4) run without the host loader; every other request shows
                // and later hides it.
                if (resource.requestId != 4) {
                    fragment.fragmentListener?.onFragmentFunction(FragmentFunctionType.ShowLoader, null)
                }
            }
            ApiStatus.HIDE_LOADING -> {
                if (resource.requestId != 4) {
                    fragment.fragmentListener?.onFragmentFunction(FragmentFunctionType.HideLoader, null)
                }
            }
        }
    }
}
