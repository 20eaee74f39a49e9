/*
 * Callback for the brand details screen. It reads a Resource's status and, on success, its request
 * ID, then updates the fragment's view model, adapter and views. A product page replaces or
 * extends viewModel.products and refreshes the empty state. An add-to-cart result stores the new
 * cart count and raises a success toast and a badge update, and wishlist results show a toast.
 * Failures reset the loading-more flag and forward an error message, while the two loading
 * statuses show or hide the fragment's loading view.
 */
package app.brand.details

import app.cart.Resource
import app.prefs.CartStorage
import app.status.ApiStatus2
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import unnamed.setViewGone

/**
 * Handles the brand screen's requests: 4 a page of brand products, 3 add to cart, 12 and 13 the
 * wishlist.
 */
class BrandProductsResponseHandler(private val fragment: BrandDetailsFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Read on each call rather than held, so the handler always uses the fragment's current
        // view model.
        val viewModel = fragment.viewModel
        // Status index: 0 = success, 1 = failure, 2 = loading, 3 = loading done
        when (ApiStatus2.ordinal(resource.status)) {
            // Successes for any other request ID fall through and change nothing.
            0 -> when (resource.requestId) {
                4 -> {
                    val response = resource.data as BrandDetailsResponse?
                    viewModel.loadingMore = false
                    viewModel.pagination = response?.pagination ?: Pagination()
                    // Page 1 replaces the list; later pages append and notify only the new range.
                    if (viewModel.pagination.currentPage == 1) {
                        viewModel.products.clear()
                        // Missing data becomes an empty list, so page 1 with no data leaves
                        // products cleared.
                        viewModel.products.addAll(response?.data ?: ArrayList())
                        viewModel.adapter.notifyDataSetChanged()
                    } else {
                        // Example: 10 products and page 2 brings 5, so lastSize is 10 and 5 items
                        // are inserted from adapter position 11.
                        val lastSize = viewModel.products.size
                        viewModel.products.addAll(response?.data ?: ArrayList())
                        // Position 0 is the brand header, so products start at 1.
                        viewModel.adapter.notifyItemRangeInserted(lastSize + 1, viewModel.products.size - lastSize)
                    }
                    // Runs after either branch, so the empty state follows the final list size.
                    setViewGone(fragment.binding.emptyStateView, viewModel.products.isNotEmpty())
                }

                3 -> {
                    val addToCartResponse = resource.data as ResponseModel<*>?
                    fragment.context?.let { context ->
                        CartStorage.getInstance().updateCartCount(context, (addToCartResponse?.data as OnAddItemToCart?)?.cart?.count)
                        // A null message becomes an empty string for the toast.
                        fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, addToCartResponse?.message ?: "")
                        fragment.callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null)
                    }
                }

                // Request 12 passes true and request 13 passes false to the same toast helper.
                12 -> BrandDetailsFragment.showWishlistToast(fragment, true)
                13 -> BrandDetailsFragment.showWishlistToast(fragment, false)
            }

            // Add-to-cart errors carry arrayErrorMessages; the other requests carry message.
            1 -> {
                // Reset on every failure, whatever the request ID.
                viewModel.loadingMore = false
                val model = resource.data as BaseModel?
                val message = if (resource.requestId == 3) model?.error?.arrayErrorMessages else model?.error?.message
                // message may be null when the body or its error is missing; it is forwarded as
                // is.
                fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, message)
            }

            // One loading view serves every request, since requestId is not checked here.
            2 -> fragment.binding.loadingView.showLoading()
            3 -> fragment.binding.loadingView.hideLoading()
        }
    }
}
