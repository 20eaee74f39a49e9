/*
 * Shows the comments and offers screen for one product, backed by CommentsAndOffersViewModel.
 * Every string posted on the view model's actionEvent is passed, with the product id, to
 * handleActionClick. That method either opens the auth activity, starts a booking request or sends
 * a cart request. loadComments fetches comments and hands the result to WishlistObserver.
 * setupViews configures the recycler and inflates the quick checkout stub once, when that setting
 * is on.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CommentsAndOffersBinding
import databinding.CommentsAndOffersLayoutBinding
import app.binding.CommentsAndOffersBindingBase as SendCommentLayoutBinding
import app.repo.CartRequests
import com.elmerio.repo.ProductsRequests as ProductRequest
import app.prefs.CartStorage
import app.productdetails.callbacks.QuickCheckoutInflateListener
import app.productdetails.callbacks.WishlistObserver
import app.productdetails.callbacks.RedirectUrlHandler
import app.productdetails.callbacks.BookingErrorCoroutine
import app.productdetails.callbacks.ShowLoadingHandler
import app.productdetails.callbacks.HideLoadingHandler
import helpers.isGuest as isLoggedIn
import app.decor.InsetsItemDecoration
import event.store.FragmentCallbackAdapter
import javax.inject.Inject
import unnamed.dpToPx

@AndroidEntryPoint
class CommentsAndOffersFragment :
    Hilt_CommentsAndOffersFragment() {

    companion object {
        const val DEFAULT_INT = 0

        /**
         * reset picks which of two request codes goes to fetchProducts and is also handed to the
         * observer. The fragment is the lifecycle owner, so the observer is dropped when the
         * fragment is destroyed.
         */
        fun loadComments(fragment: CommentsAndOffersFragment, productId: Long, reset: Boolean) {
            ProductRequest().fetchProducts(
                if (reset) {
                    12
                } else {
                    13
                }, productId
            )
                .observe(
                    fragment,
                    WishlistObserver(
                        reset,
                        fragment
                    )
                )
        }

        /**
         * Only "booking" is special. Any other id, null included, adds the template to the cart.
         */
        fun handleActionClick(fragment: CommentsAndOffersFragment, templateId: Long, actionId: String?) {
            when (actionId) {
                "booking" -> {
                    if (isLoggedIn()) {
                        fragment.functionListener?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null)
                    } else {
                        fragment.viewModel.apply {
                            // collect runs the booking request with four handlers, each built
                            // around this view model.
                            collect(
                                repository.getBookingDataAsync(
                                    itemId = templateId
                                ),
                                RedirectUrlHandler(this),
                                BookingErrorCoroutine(this),
                                ShowLoadingHandler(this),
                                HideLoadingHandler(this)
                            )
                        }
                    }
                }

                else -> {
                    // With no cart stored for this context, 0L is sent as the cart id.
                    CartRequests().makeRequest(
                        3,
                        CartStorage.getInstance().getCart(fragment.requireContext())?.cartId ?: 0L,
                        templateId,
                        1
                    ).observe(
                        fragment,
                        FragmentCallbackAdapter(fragment, 1))
                }
            }


        }


    }

    /**
     * Renaming the generated getter keeps it from clashing with the explicit getProductId() below,
     * since both would otherwise compile to the same JVM method.
     */
    @get:JvmName("productIdArgument")
    private val productId by lazy {
        // getLong yields 0 for a missing key, and 0L also covers a missing bundle.
        arguments?.getLong("product_id") ?: 0L
    }

    fun getProductId() = productId

    @JvmField
    var commentsSectionBinding: SendCommentLayoutBinding? = null
    @JvmField
    var offersBinding: CommentsAndOffersBinding? = null

    @Inject
    lateinit var currentLanguage: SchemaModel.Supported

    @Inject
    lateinit var settings: AppSetting

    override fun onStart() {
        super.onStart()

        // Runs on every start, but only once the binding has been assigned. A null binding skips
        // it.
        commentsSectionBinding?.sendCommentCell?.apply {
            setData(false)
        }
    }

    override fun getViewModelClass(): Class<CommentsAndOffersViewModel> {
        return CommentsAndOffersViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        val binding = CommentsAndOffersLayoutBinding.inflate(layoutInflater)
        // The layout's LiveData bindings update only with a lifecycle owner set. viewModel must
        // already exist when this is called.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }
    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment lives on.
        viewModel.actionEvent.observe(viewLifecycleOwner) { s ->
            handleActionClick(this, productId, s)
        }
    }
    override fun setupViews() {
        baseBinding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // add default decoration if not already added
            if (itemDecorationCount == 0) {
                // The same 16dp value fills the first, third and fourth slots, and the second slot
                // gets 0.
                val inset = dpToPx(16f)
                addItemDecoration(
                    InsetsItemDecoration(
                        insets = intArrayOf(
                            inset,
                            0,
                            inset,
                            inset
                        )
                    )
                )
            }
        }
        if (context != null) {
            settings.quickCheckout?.let {
                // A null status counts as off.
                if (it.status == true) {
                    baseBinding.quickCheckoutStub.apply {
                        // The stub only has a parent while it is not inflated yet
                        if (viewStub?.parent != null) {
                            // The listener is set before inflate so that it receives this
                            // inflation, along with the quick checkout setting.
                            viewStub?.setOnInflateListener(
                                QuickCheckoutInflateListener(
                                    this@CommentsAndOffersFragment,
                                    it
                                )
                            )
                            viewStub?.inflate()
                        }
                    }
                }
            }
        }
    }
}
