/*
 * Applies each request-state update from the shopping feed's data requests to the fragment's views
 * and view model, keyed first by status and then by request id. Request 0 loads and caches the
 * home page, 3 is add-to-cart, 12 and 13 are wishlist results, and 8 and 9 deliver product pages
 * for pagination. The isLoadingMore flag that ShoppingFeedScrollListener sets is cleared here on
 * both success and failure of requests 8 and 9, which lets the next page load. On success,
 * unmatched request ids only hide the loading indicators.
 */
package app.shopping

import app.cart.Resource
import app.prefs.CartStorage
import app.prefs.GenericCache
import app.status.ApiStatus2
import unnamed.setViewGone
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class ShoppingFeedResponseHandler(private val fragment: ShoppingFeedFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(p1: Resource<*>) {
        // Status index: 0 = success, 1 = failure, 2 = loading
        when (ApiStatus2.ordinal(p1.status)) {
            // Both loading indicators are cleared first for every request id, so even the early
            // return below leaves no spinner.
            0 -> {
                fragment.binding.loadingView.hideLoading()
                fragment.binding.refreshLayout.setRefreshing(false)
                when (p1.requestId) {
                    0 -> {
                        // A null home response returns here after loading was hidden, leaving the
                        // view model and both containers as they were.
                        val homeResponse = p1.data as ResponseListModel<*>? ?: return
                        // The raw list is cached under the home_page_api key only while the
                        // fragment has a context; a null list is stored as empty.
                        fragment.context?.let { ctx ->
                            GenericCache().saveList(ctx, homeResponse.data as ArrayList<Any>? ?: ArrayList(), "home_page_api")
                        }
                        (fragment.viewModel as ShoppingFeedViewModel).loadHomeData(homeResponse)
                        // homeMode true (no home sections) shows productsContainer and hides
                        // rvHomePage. False or null does the opposite.
                        if ((fragment.viewModel as ShoppingFeedViewModel).homeMode == true) {
                            setViewGone(fragment.binding.productsContainer, false)
                            setViewGone(fragment.binding.rvHomePage, true)
                        } else {
                            setViewGone(fragment.binding.productsContainer, true)
                            setViewGone(fragment.binding.rvHomePage, false)
                        }
                    }

                    3 -> {
                        val addToCartResponse = p1.data as ResponseModel<*>?
                        fragment.context?.let { ctx ->
                            CartStorage.getInstance().updateCartCount(ctx, (addToCartResponse?.data as OnAddItemToCart?)?.cart?.count)
                            fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, addToCartResponse?.message ?: "")
                            fragment.callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null)
                        }
                    }

                    // Request ids 12 and 13 match the codes FavoriteToggleHandler passes when
                    // adding or removing.
                    12 -> ShoppingFeedFragment.showWishlistToast(fragment, true)
                    13 -> ShoppingFeedFragment.showWishlistToast(fragment, false)
                    // Clearing isLoadingMore here reopens the scroll listener's isLoading check; a
                    // null response resets pagination to a default Pagination.
                    8, 9 -> {
                        val reponse: ProductsCategory? = p1.data as ProductsCategory?
                        (fragment.viewModel as ShoppingFeedViewModel).isLoadingMore = false
                        (fragment.viewModel as ShoppingFeedViewModel).pagination = reponse?.pagination ?: Pagination()
                        // Page 1 replaces the lists and later pages append: page 1 with 20
                        // products leaves 20, then page 2 with 20 more gives 40.
                        if ((fragment.viewModel as ShoppingFeedViewModel).pagination.currentPage == 1) {
                            fragment.binding.listView.scrollToPosition(0)
                            (fragment.viewModel as ShoppingFeedViewModel).products.clear()
                            (fragment.viewModel as ShoppingFeedViewModel).sortOptions.clear()
                            (fragment.viewModel as ShoppingFeedViewModel).sortOptions.addAll(reponse?.sortOptions ?: ArrayList())
                            // The sort label is hidden when the first page came with no sort
                            // options.
                            setViewGone(fragment.binding.sortingView.binding.label, (fragment.viewModel as ShoppingFeedViewModel).sortOptions.isEmpty())
                            (fragment.viewModel as ShoppingFeedViewModel).products.addAll(
                                reponse?.data ?: ArrayList()
                            )
                            // The empty state shows only when the first page returned no products.
                            setViewGone(fragment.binding.shoppingFeedEmptyState, !(fragment.viewModel as ShoppingFeedViewModel).products.isEmpty())
                        } else {
                            (fragment.viewModel as ShoppingFeedViewModel).products.addAll(
                                reponse?.data ?: ArrayList()
                            )
                        }
                        (fragment.viewModel as ShoppingFeedViewModel).gridAdapter.notifyDataSetChanged()
                        (fragment.viewModel as ShoppingFeedViewModel).detailAdapter.notifyDataSetChanged()

                    }
                }
            }

            1 -> {
                fragment.binding.loadingView.hideLoading()
                val model = p1.data as BaseModel?
                val err = if (p1.requestId == 3) model?.error?.arrayErrorMessages else model?.error?.message
                // Without this reset, isLoading would stay true after a failed page request and no
                // further pages would be requested.
                if (p1.requestId == 8 || p1.requestId == 9) (fragment.viewModel as ShoppingFeedViewModel).isLoadingMore = false
                fragment.callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, err)
            }

            // The home request (id 0) shows the pull-to-refresh spinner; every other request shows
            // the full loading view.
            2 -> {
                if (p1.requestId != 0) {
                    fragment.binding.loadingView.showLoading()
                } else {
                    fragment.binding.refreshLayout.setRefreshing(true)
                }
            }
        }
    }
}
