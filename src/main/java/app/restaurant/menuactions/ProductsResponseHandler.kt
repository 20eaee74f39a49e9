/*
 * Routes each Resource for the products fragment by status. Requests 8 and 9 append a category's
 * products. Request 0 stores product details and shows them only when the details sheet is not
 * already added. Errors from any request go to the host as a failure toast, and loading states
 * drive the swipe-refresh spinner. Unlike MenuResponseHandler, no request id is exempt from the
 * toast or the spinner.
 */
package app.restaurant.menuactions

import app.status.ApiStatus2 as ApiStatus
import app.cart.Resource
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import databinding.ProductsRestaurantFragmentBinding

class ProductsResponseHandler(
    private val fragment: ProductsRestaurantFragment,
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ApiStatus.SUCCESS -> {
                when (resource.requestId) {
                    8, 9 -> {
                        // A null category is passed on to appendProducts unchanged.
                        val category = resource.data as ProductsCategory?
                        ProductsRestaurantFragment.appendProducts(fragment, category, false)
                    }

                    0 -> {
                        val productDetailsResponse = resource.data as ResponseModel<*>?
                        val details = productDetailsResponse?.data as ProductDetails?
                        fragment.saveProductDetails(details)
                        // A null sheet counts as not visible, so the details open; null details
                        // are saved but never shown.
                        val isSheetVisible = fragment.productDetailsSheet?.isAdded ?: false
                        if (!isSheetVisible) {
                            details?.let { fragment.showProductDetails(it) }
                        }
                    }
                }
            }

            ApiStatus.ERROR -> {
                // A null body gives the host a null message list.
                val error = resource.data as BaseModel?
                fragment.fragmentListener?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    error?.error?.arrayErrorMessages,
                )
            }

            ApiStatus.LOADING -> {
                (fragment.binding as ProductsRestaurantFragmentBinding).swipeRefresh.setRefreshing(true)
            }

            ApiStatus.HIDE_LOADING -> {
                (fragment.binding as ProductsRestaurantFragmentBinding).swipeRefresh.setRefreshing(false)
            }
        }
    }
}
