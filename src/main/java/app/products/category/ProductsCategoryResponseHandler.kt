/*
 * Routes each category-screen result by status ordinal and request id. Success updates the cart
 * count, title, sort options and product list, or shows a wishlist toast. Failure clears the
 * paging flag for list requests and shows an error toast. Two more statuses toggle the loading
 * view. isLoading6, set by the pagination listener, is reset here.
 */
package app.products.category

import app.cart.Resource
import app.prefs.CartStorage
import app.status.ApiStatus2
import unnamed.setViewGone
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class ProductsCategoryResponseHandler(
    private val fragment: ProductsCategoryFragment
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // The result must be a Resource or this cast throws. Only ordinals 0 to 3 are handled; any
        // other value does nothing.
        val res = result as Resource<*>

        when (ApiStatus2.ordinal(res.status)) {
            0 -> {
                when (res.requestId) {
                    // Add to cart
                    3 -> {
                        // Add-to-cart data is a ResponseModel wrapping an OnAddItemToCart, and a
                        // missing cart count is passed on as null.
                        val orderResponse = res.data as ResponseModel<*>?
                        fragment.context?.let {
                            // The cart count update, the toast and the badge refresh all run only
                            // while the fragment has a context.
                            CartStorage.getInstance().updateCartCount(
                                context = it,
                                quantity = (orderResponse?.data as OnAddItemToCart?)?.cart?.count
                            )
                            // A null message becomes an empty string for the success toast.
                            fragment.callback?.onFragmentFunction(
                                functionType = FragmentFunctionType.ShowElmerioSuccessToast,
                                data = orderResponse?.message ?: ""
                            )
                            fragment.callback?.onFragmentFunction(
                                functionType = FragmentFunctionType.UpdateBadgeCounter, data = null
                            )
                        }
                    }

                    // Product list requests
                    6, 15, 17, 20, 8, 9 -> {
                        (res.data as ProductsCategory?)?.let { productsCategory ->
                            productsCategory.category?.pageTitle?.let { title ->
                                fragment.viewModel.title = title
                                // The category page title is preferred, and the tag name is the
                                // fallback when that chain yields null. The chosen title is stored
                                // in the view model and sent to the host.
                                fragment.callback?.onFragmentFunction(
                                    functionType = FragmentFunctionType.SetTitle,
                                    data = title
                                )
                            } ?: productsCategory.tag?.name?.let {
                                fragment.viewModel.title = it
                                fragment.callback?.onFragmentFunction(
                                    functionType = FragmentFunctionType.SetTitle,
                                    data = it
                                )
                            }

                            // Sort options are replaced, not merged, on every page, and the sort
                            // label is hidden when none came back.
                            fragment.sortOptions.clear()
                            fragment.sortOptions.addAll(productsCategory.sortOptions ?: ArrayList())
                            fragment.binding.sortingView.binding.label.setViewGone(
                                fragment.sortOptions.isEmpty()
                            )

                            // A response with no data list skips everything below, including
                            // clearing isLoading6.
                            if (productsCategory.data != null) {
                                // Visibility of the empty view depends only on this page's items.
                                fragment.binding.emptyView.setViewGone(
                                    productsCategory.data!!.isNotEmpty()
                                )
                                fragment.viewModel.apply {
                                    isLoading6 = false
                                    // A missing pagination becomes a default Pagination, and its
                                    // next value then decides isLastPage in the pagination
                                    // listener.
                                    pagination = productsCategory.pagination ?: Pagination()
                                    // Page 1 starts a new list, so the view scrolls to the top and
                                    // products are cleared before adding. Any later page, for
                                    // example 3, is appended to what is already held.
                                    if (pagination.currentPage == 1) {
                                        fragment.binding.recyclerView.layoutManager?.scrollToPosition(0)
                                        products.clear()
                                    }
                                    products.addAll(productsCategory.data!!)
                                    // Both the grid and list adapters are notified of a full data
                                    // change; no item-range updates are sent.
                                    gridAdapter.notifyDataSetChanged()
                                    listAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    // Wishlist add / remove
                    12 -> ProductsCategoryFragment.showWishlistToast(fragment, true)
                    // Request ids 12 and 13 match the ids the wishlist handlers send for add and
                    // remove, and the boolean picks which toast is shown.
                    13 -> ProductsCategoryFragment.showWishlistToast(fragment, false)
                }
            }

            1 -> {
                // Only product-list failures clear the loading flag, so the pagination listener
                // can request that page again.
                if (res.requestId in listOf(6, 15, 17, 20, 8, 9)) {
                    fragment.viewModel.isLoading6 = false
                }
                // Add-to-cart failures use the array error messages and every other request uses
                // the single message. Either can be null, and null is passed to the toast
                // unchanged.
                val errorMessage = when (res.requestId) {
                    3 -> {
                        (res.data as BaseModel?)?.error?.arrayErrorMessages
                    }

                    else -> {
                        (res.data as BaseModel?)?.error?.message
                    }
                }
                fragment.callback?.onFragmentFunction(
                    functionType = FragmentFunctionType.ShowElmerioFailedToast,
                    data = errorMessage
                )
            }

            // Ordinals 2 and 3 only show or hide the loading view, whatever the request id.
            2 -> fragment.binding.loadingView.showLoading()
            3 -> fragment.binding.loadingView.hideLoading()
        }
    }
}
