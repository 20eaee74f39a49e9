/*
 * Shows one brand's products in a paged grid. The brand comes from the arguments in onCreate.
 * onFirstLoad then builds a grid of three columns on tablets and two otherwise, attaches the
 * ViewModel's adapter with its click handlers and a pagination listener, and requests the first
 * page. It also logs an analytics event. The companion object builds the argument bundle and shows
 * a success toast after a wishlist change.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import android.os.Bundle
import androidx.activity.l_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsEvents
import app.binding.LoadingListBindingBase
import app.brand.details.BookingOrCartHandler
import app.brand.details.BrandGridPaginationListener
import app.brand.details.BrandProductsResponseHandler
import app.brand.details.BrandSpanSizeLookup
import app.brand.details.LikeToggleHandler
import app.brand.details.NotifyMeHandler
import app.brand.details.ProductClickHandler
import app.observers.MultiObserver
import app.decor.InsetsItemDecoration
import app.device.isTablet as isIPad
import androidx.viewbinding.ViewBinding as ViewBindingBase
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Brand
import com.elmerio.model.enums.FragmentFunctionType
import unnamed.dpToPx

class BrandDetailsFragment : NewBaseFragment<LoadingListBindingBase, BrandDetailsViewModel>() {

    override fun getViewModelClass(): Class<BrandDetailsViewModel> =
        BrandDetailsViewModel::class.java
    private var brand: Brand? = null

    companion object {
        /**
         * The keys it writes must match the ones onCreate reads back.
         */
        val factory = BrandDetailsArgsFactory()

        /**
         * Picks a message key from the flag, looks it up in the products page words and asks the
         * host callback to show a success toast. For example, true selects "add_to_wishlist". With
         * no callback attached, nothing is shown.
         */
        fun showWishlistToast(context: BrandDetailsFragment, isAddedToWishlist: Boolean) {
            val products = context.languageWords.pages.products
            val messageKey = if (isAddedToWishlist) {
                "add_to_wishlist"
            } else {
                "remove_from_wishlist"
            }
            val message = l_2.t(products, messageKey)

            context.callback?.onFragmentFunction(
                FragmentFunctionType.ShowElmerioSuccessToast,
                message)
        }
    }

    class BrandDetailsArgsFactory {
        fun newInstance(title: String?, brand: Brand): Bundle {
            val bundle = Bundle()
            bundle.putString("the_title", title)
            bundle.putSerializable("brand", brand)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves brand null when the key is missing or holds another type.
        brand = arguments?.getSerializable("brand") as? Brand
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another screen view.
        AnalyticsEvents.logScreenView("BrandDetailsFragment","منتجات العلامة التجارية")
    }

    override fun createBinding(): ViewBindingBase
    {
        return LoadingListBindingBase.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            // The layout takes its text from the language words given here.
            it.languageWords = languageWords
        }
    }

    override fun observeViewModel()
    {
        super.observeViewModel()

        viewModel.titles.observe(viewLifecycleOwner, MultiObserver(this, 5))
    }

    override fun onFirstLoad() {
        // Without a context the device counts as a phone, which gives two columns.
        val isIpad = context?.isIPad() ?: false
        val spanCount = if (isIpad) 3 else 2

        val spanLayoutManager = GridLayoutManager(requireContext(), spanCount, LinearLayoutManager.VERTICAL,false ).apply {
            // The lookup decides how many of the columns each item spans.
            spanSizeLookup = BrandSpanSizeLookup(this@BrandDetailsFragment)
        }

        // The adapter gets the brand before it is attached to the list.
        viewModel.adapter.brand = brand

        binding.recyclerView.apply {
            // With a fixed size, item changes do not trigger a re-measure of the RecyclerView
            // itself. The cache keeps up to 20 off-screen item views before recycling them.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // Any existing child views and the old layout manager are cleared before the new grid
            // manager is attached.
            removeAllViews()
            layoutManager = null
            layoutManager = spanLayoutManager
            // The adapter lives in the ViewModel, so loaded products are kept when the view is
            // recreated.
            adapter = viewModel.adapter

            //============================== Configurations ============================
            addItemDecoration(
                InsetsItemDecoration(dpToPx(4f).let {
                    // A 4dp inset, in pixels, on all four sides of each item.
                    intArrayOf(
                        it,
                        it,
                        it,
                        it
                    )
                }))
            //============================== Pagination ============================
            addOnScrollListener(BrandGridPaginationListener(spanLayoutManager, this@BrandDetailsFragment))
        }

        //on product click listener
        viewModel.adapter.onProductClick = ProductClickHandler(this)

        //wishlist listener
        viewModel.adapter.onLikeClick = LikeToggleHandler(this)

        //notify me listener
        viewModel.adapter.onNotifyMeClick = NotifyMeHandler(this)

        //addToCart on click
        viewModel.adapter.onAddToCartClick = BookingOrCartHandler(this)

        // All adapter callbacks and the response handler are in place before the first request is
        // made.
        viewModel.productClickListener = BrandProductsResponseHandler(this)

        loadBrandProducts()

        // With a null brand, toString gives the text "null", and that text is sent as the id.
        val id = brand?.id.toString()
        val bundle = Bundle()
        bundle.putString("brand_id", id)
        AnalyticsEvents.firebaseAnalytics.logEvent("display_brand", bundle)
    }

    /**
     * The ViewModel's own pagination is passed, so its currentPage selects the page to fetch. The
     * request type 4 is passed unchanged.
     */
    fun loadBrandProducts() {
        viewModel.loadProducts(
                requestType = 4,
                brandId = brand?.id.toString(),
                pagination = viewModel.pagination,
                lifecycleOwner = this
        )
    }

}
