/*
 * Routes each Resource for the product details screen, first by status and then by request id.
 * Loading states toggle the screen loader only for requests 3 and 14. Errors forward any BaseModel
 * error messages to a failure toast. Successes update the view model's productDetails, cache it
 * through AppUtils, and fill either the info child fragment or the comments-and-offers child
 * fragment. Section stubs in the comments-and-offers fragment are inflated lazily on the first
 * matching response, and binding and adapter updates follow that inflation.
 */
package app.productdetails

import app.cart.Resource
import app.status.ApiStatus2 as Status
import unnamed.setViewGone
import app.productdetails.callbacks.AvailabilityNotifyHandler
import app.productdetails.callbacks.AvailabilityNotifySheetHandler
import app.productdetails.callbacks.CommentActionHandler
import app.productdetails.callbacks.CommentTextHandler
import app.productdetails.callbacks.CommentsInflateListener
import app.productdetails.callbacks.CommentsSectionInflateListener
import app.productdetails.callbacks.ItemFlagToggleHandler
import app.productdetails.callbacks.ItemFlagUpdateHandler
import app.productdetails.callbacks.ProductOpenHandler
import app.productdetails.callbacks.ProductSelectHandler
import app.productdetails.callbacks.SpecialOfferEmptyCheck
import app.productdetails.callbacks.TagSearchHandler
import app.util2.AppUtils
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * All state lives on the fragment and its view model and the handler keeps none itself, so one
 * instance can serve repeated responses.
 */
class ProductDetailsResponseHandler(private val fragment: ProductDetailsFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                // only requests 3 and 14 drive the screen loader
                if (resource.requestId == 3 || resource.requestId == 14)
                    (fragment.binding).loadingView.showLoading()
            }
            // Mirrors the LOADING branch so that show and hide stay paired for the same two
            // request ids.
            Status.HIDE_LOADING -> {
                if (resource.requestId == 3 || resource.requestId == 14)

                    (fragment.binding).loadingView.hideLoading()

            }
            // let is called without a null check, so when data is not a BaseModel or has no error,
            // the toast callback receives null as its payload.
            Status.ERROR -> {
                (resource.data as? BaseModel)?.error?.arrayErrorMessages.let {
                    fragment.callback?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        it
                    )
                }
            }
            Status.SUCCESS -> {
                // Request ids without a branch here, such as 3, cause no change on success.
                when (resource.requestId) {
                    // product details
                    0 -> {
                        // This is null when data is not a ResponseModel or carries null, and that
                        // null is stored too, which replaces any earlier details.
                        fragment.viewModel.productDetails =
                            (resource.data as? ResponseModel<*>)?.data as ProductDetails?

                        fragment.setupAvailability(
                            fragment.viewModel.productDetails?.isAvailableForProductDetails == true,
                            fragment.viewModel.productDetails?.features?.availabilityNotify
                        )

                        // The info fragment receives the product and inflates its stubs only when
                        // the parsed details are non-null, so a null response leaves it unchanged.
                        fragment.viewModel.productInfoFragment.let {
                            ((resource.data as? ResponseModel<*>)?.data as ProductDetails?)?.let { product ->
                                it.productDetails = product
                                it.inflateStubs(product)
                            }
                        }

                        // Caching happens after availability and the info fragment are set, and it
                        // uses the view model copy stored above.
                        AppUtils.cacheProductDetails(
                            fragment,
                            fragment.viewModel.productDetails
                        )
                    }
                    // availability notification registered
                    14 -> {

                        // The success text comes from the language key
                        // notify_availability_success. The label is then restyled, which is the
                        // same work ProductDetailsRefreshAction does.
                        fragment.callback?.onFragmentFunction(
                            FragmentFunctionType.ShowElmerioSuccessToast,
                            fragment.languageWords.pages.products["notify_availability_success"]
                        )
                        AppUtils.styleAvailabilityLabel(fragment)

                    }
                    // comments
                    2 -> {
                        // The element type is not checked at runtime because generic arguments are
                        // erased. A null list stays null here rather than becoming empty.
                        val commentsList = (resource.data as? ResponseListModel<Comment>)?.data
                        // When productDetails is null the assignment is skipped, and the cache
                        // call below receives null.
                        fragment.viewModel.productDetails?.comments = commentsList
                        AppUtils.cacheProductDetails(
                            fragment,
                            fragment.viewModel.productDetails
                        )

                        // The comments adapter below is always fed, and it gets an empty list when
                        // the response list is null.
                        fragment.viewModel.commentsAndOffersFragment.let { listFrag ->
                            // a stub that still has a parent has not been inflated yet
                            if (listFrag.binding.commentsSectionStub.viewStub?.parent != null) {
                                // The listener is set before inflate so that it runs on this first
                                // inflation with the same comments list.
                                listFrag.binding.commentsSectionStub.viewStub?.setOnInflateListener(
                                    CommentsSectionInflateListener(listFrag, commentsList)
                                )
                                listFrag.binding.commentsSectionStub.viewStub?.inflate()
                            }
                            // The binding is accessed null-safely because it exists only once the
                            // section stub has inflated.
                            listFrag.commentsSectionBinding?.run {
                                // A null list does not count as empty: 0 comments gives true,
                                // while a null response gives false, so the list and title get
                                // false.
                                val isEmpty = commentsList != null && commentsList.isEmpty()
                                sendCommentCell.setData(false)
                                this.commentsList.setViewGone(isEmpty)
                                titleView.setViewGone(isEmpty)
                                // This gets true for fewer than 3 comments, with null counting as
                                // 0: 2 comments gives true and 3 gives false.
                                emptyView.setViewGone((commentsList ?: ArrayList()).size < 3)
                            }
                            (listFrag.viewModel as CommentsAndOffersViewModel).commentsListAdapter.submitList(
                                commentsList ?: ArrayList(),
                                1,
                                listFrag.languageWords,
                                listFrag.currentLanguage.rtl
                            )
                        }
                    }
                    // Fills the offers section of the comments-and-offers fragment with the
                    // product list from this response.
                    5 -> {
                        val offersList = (resource.data as? ResponseListModel<Product>)?.data

                        fragment.viewModel.commentsAndOffersFragment.let { listFrag ->
                            if (listFrag.binding.offersSectionStub.viewStub?.parent != null) {
                                // The listener is attached before inflate. Later responses skip
                                // this block because the stub no longer has a parent.
                                listFrag.binding.offersSectionStub.viewStub?.setOnInflateListener(
                                    CommentsInflateListener(listFrag)
                                )
                                listFrag.binding.offersSectionStub.viewStub?.inflate()
                            }
                            (listFrag.viewModel as CommentsAndOffersViewModel).offersAdapter.run {
                                // All four offer callbacks are rebuilt around listFrag on every
                                // response, which replaces the earlier handlers before new
                                // products are added.
                                onAddToCartClick =
                                    CommentActionHandler(listFrag)
                                onNotifyMeClick =
                                    AvailabilityNotifyHandler(
                                        listFrag
                                    )
                                onLikeClick =
                                    ItemFlagToggleHandler(listFrag)
                                onProductClick =
                                    ProductSelectHandler(listFrag)

                            }

                            (listFrag.viewModel as CommentsAndOffersViewModel).offersAdapter.addProductsAnimated(
                                offersList ?: ArrayList()
                            )
                            // The title gets true when the list is null or empty. If offersBinding
                            // is still null, nothing is set.
                            listFrag.offersBinding?.title?.setViewGone(
                                offersList.isNullOrEmpty()
                            )

                        }
                    }
                    // special offers
                    10 -> {
                        val offersList = (resource.data as? ResponseListModel<SpecialOffer>)?.data
                        // The same list object is stored on productDetails, so the removeAll below
                        // also shortens the stored specialOffer list.
                        fragment.viewModel.productDetails?.specialOffer = offersList
                        AppUtils.cacheProductDetails(
                            fragment,
                            fragment.viewModel.productDetails
                        )

                        // A null offers list leaves the adapter and its callbacks untouched.
                        fragment.viewModel.commentsAndOffersFragment.let { listFrag ->
                            offersList?.let {
                                (listFrag.viewModel as CommentsAndOffersViewModel).commentsAdapter.run {
                                    // The special-offer click handlers are attached to
                                    // commentsAdapter and replaced on each non-null response.
                                    argOnBtnLikeClick =
                                        ItemFlagUpdateHandler(
                                            listFrag
                                        )
                                    argOnNotifyMeClick =
                                        AvailabilityNotifySheetHandler(
                                            listFrag
                                        )
                                    argOnProductClick =
                                        ProductOpenHandler(
                                            listFrag
                                        )
                                    argOnTagClick =
                                        TagSearchHandler(
                                            listFrag
                                        )
                                    argOnAddToCartClick =
                                        CommentTextHandler(
                                            listFrag
                                        )
                                }

                                // Removes in place every offer matched by SpecialOfferEmptyCheck.
                                // This runs after the caching call above has already received the
                                // details.
                                offersList.removeAll(SpecialOfferEmptyCheck)

                                (listFrag.viewModel as CommentsAndOffersViewModel).commentsAdapter.run {
                                    // Items are replaced wholesale and the whole adapter is
                                    // refreshed, rather than posting item-level changes.
                                    items.clear()
                                    items.addAll(offersList)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
