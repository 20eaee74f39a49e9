/*
 * Shows the main product panel: onCreate reads a ProductDetails from the fragment arguments, then
 * initViews binds it, shows a calorie badge, sizes the image list and feeds the images to the view
 * model's slider. Wishlist toggling and the refetch after an add both go through
 * fetchRelatedProducts. That method hands its LiveData result to a ResultObserver built from the
 * request's first argument and this fragment. Size guides open in a bottom sheet, and inflateStubs
 * inflates the specs and reviews stubs on demand. onCreate must run before initViews, which
 * dereferences productDetails with !!.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.listing2.TagChipsAdapter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.PagerSnapHelper
import com.aynmacom.com.R
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.Tag
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.binding.ProductDetailsBaseBinding
import app.binding.ProductDetailsBaseBinding2
import databinding.ProductDetailsBinding
import helpers.isGuest
import helpers.isRTL
import app.activity.ResultObserver
import app.clicks2.ActionClickListener as ShareClickListener
import app.productdetails.callbacks.ImageZoomLauncher
import app.productdetails.callbacks.ProductInfoInflateListener
import app.productdetails.callbacks.ProductInfoInflateListener2
import app.productdetails.callbacks.InstallmentsAdapter as SizeGuideHolder
import com.elmerio.repo.ProductsRequests as ProductRequest
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue as getColor
import unnamed.setViewGone
import java.util.ArrayList
import java.util.HashMap

class ProductInfoFragment : Hilt_ProductInfoFragment() {
    /**
     * Backing list for tagsAdapter, which is constructed over this same list.
     */
    val tags: ArrayList<Tag> = ArrayList()
    /**
     * Exposed as plain fields so Java callers read and write them directly.
     */
    @JvmField
    var sizeGuideAdapter: ProductDetailsBaseBinding2? = null
    @JvmField
    var relatedAdapter : ProductDetailsBaseBinding? = null
    val tagsAdapter: TagChipsAdapter = TagChipsAdapter(tags)
    val sizeGuideHolder: SizeGuideHolder = SizeGuideHolder()
    @JvmField
    var productDetails:ProductDetails? = null
    /**
     * Both are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportedSchema: SchemaModel.Supported
    lateinit var settings: AppSetting
    /**
     * Guards initViews so its body runs once per fragment instance.
     */
    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments carry no product_details string, and initViews and
        // updateWishlist then throw on their !! dereferences.
        productDetails = arguments?.getString("product_details")?.let { o_2.c(it,ProductDetails::class.java) }

    }
    /**
     * Sets the fragment as the binding's callback listener and exposes the view model to data
     * binding.
     */
    override fun createBinding(): ProductDetailsBinding {
        return ProductDetailsBinding.inflate(layoutInflater).apply {
            this.callbackListener = this@ProductInfoFragment
            this.productInfoViewModel = this@ProductInfoFragment.getViewModel()
        }
    }

    override fun initViews() {
        if (initialized) return

        initialized = true
        getViewBinding().productDetails = productDetails
        // The binding's second heart button is the layout's btn_share: it shares the product.
        getViewBinding().compareButton.setOnClickListener(ShareClickListener(this, 4))

        // calories
        productDetails?.let {
            // Null calories count as 0.0, so the badge is revealed only for one calorie or more;
            // 0.6, for example, leaves priceText as it was.
            if ((it.calories ?: 0.0) >= 1) {
                getViewBinding().priceText.setViewGone(false)
                val viewColor = getViewBinding().priceText.getColor(R.color.white)
                val shape = b1_2.d(0, 0, -1, getViewBinding().priceText.dpToPxFloat(180f))
                // A resolved color of 0 leaves the shape untinted.
                if (viewColor != DEFAULT_INT) {
                    shape.setColor(ColorStateList.valueOf(viewColor))
                }
                // Alpha is on the 0–255 scale, so 80 is roughly a third opaque.
                shape.alpha = 80
                getViewBinding().priceText.background = shape

                // Calories are truncated, not rounded: 245.7 shows as 245, in red bold above the
                // localized label.
                getViewBinding().priceText.text = Html.fromHtml("<font color=#E35D5D><b>${productDetails?.calories?.toInt()}</b></font><br><b>${(languageWords.pages.products as HashMap<*, *>)["calories"] as String?}</b>")

            }
        }

        // Setup Other UI
        getViewBinding().thumbnailList.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            PagerSnapHelper().attachToRecyclerView(this)
            // Height comes from the full screen width: at 1080 px, RTL gives 720 (large) or 480,
            // and LTR gives 1080 (large) or 540.
            val height = if (context?.isRTL() == true) {
                    if(AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large) (Resources.getSystem().displayMetrics.widthPixels.toDouble() / 1.5).toInt()
                    else (Resources.getSystem().displayMetrics.widthPixels.toDouble() / 2.25).toInt()
            } else {
                    if(AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large) Resources.getSystem().displayMetrics.widthPixels
                    else Resources.getSystem().displayMetrics.widthPixels / 2
            }
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
        }

        getViewModel().run {
            imageSlider.apply {
                // Null images become an empty list, and tapping an image goes to
                // ImageZoomLauncher.
                this.updateImages(productDetails!!.images ?: arrayListOf())
                this.argOnImageClick = ImageZoomLauncher(this@ProductInfoFragment)
            }
        }

    }



    /**
     * Shows the localized add or remove message, and after an add refetches with lastId 0 and the
     * product id, so productDetails and its id must be non-null.
     */
    fun updateWishlist(isRemoved: Boolean) {

        val message = l_2.t(
            languageWords.pages.products,
            if (!isRemoved) "add_to_wishlist" else "remove_from_wishlist"
        )

        fragmentListener?.onFragmentFunction(  FragmentFunctionType.ShowElmerioSuccessToast,message)

        if (!isRemoved){
            fetchRelatedProducts(0,productDetails!!.id!!)
        }

    }


    /**********
     *  Api Calls
     */

    fun fetchRelatedProducts(lastId: Int, categoryId: Long) {
        // Observes with viewLifecycleOwner, so this may be called only while the fragment has a
        // view; the observer receives lastId along with this fragment.
        ProductRequest().fetchProducts(lastId, categoryId).observe(viewLifecycleOwner, ResultObserver(lastId,this))
    }

    /**
     * A null list is still put into the arguments, and the class name serves as the fragment
     * manager tag.
     */
    fun showSizeGuide(sizeGuideList: ArrayList<SizeGuides>?){
        val bottomSheet = SizeGuideBottomSheetFragment()
        val args = Bundle()
        args.putSerializable("size_guide_list",sizeGuideList)
        bottomSheet.arguments = args
        bottomSheet.show(
            childFragmentManager,
            SizeGuideBottomSheetFragment::class.java.name
        )
    }

    /**
     * Null details inflate nothing.
     */
    fun inflateStubs(details: ProductDetails?) {
        details?.let { details ->
            val specsBinding = getViewBinding().includedSpecs
            // A ViewStub loses its parent once inflated, so each stub inflates at most once; the
            // listener is set first so it runs for that inflation.
            if (specsBinding.viewStub?.parent != null) {
                specsBinding.viewStub?.setOnInflateListener (ProductInfoInflateListener(this,details))
                specsBinding.viewStub?.inflate()
            }

            val reviewsBinding = getViewBinding().includedReviews
            if (reviewsBinding.viewStub?.parent != null) {
                reviewsBinding.viewStub?.setOnInflateListener (ProductInfoInflateListener2(this,details))
                reviewsBinding.viewStub?.inflate()
            }
        }
    }
    override fun getViewModelClass(): Class<ProductInfoViewModel> {
        return ProductInfoViewModel::class.java
    }

    companion object{
        /**
         * Serves both as the fallback product id and as the no-tint color marker.
         */
        const val DEFAULT_INT = 0

        @JvmStatic
        fun toggleWishlist(fragment:ProductInfoFragment, newState: Boolean){
            // Signed-in users send the request with 12 for a liked state and 13 otherwise, and a
            // missing product id becomes 0.
            if (!isGuest()){
                val wishlistStatus = if (newState) 12 else 13
                fragment.fetchRelatedProducts(wishlistStatus, fragment.productDetails?.id ?: DEFAULT_INT.toLong())
            }else {
                // Guests have the like reverted and are sent to authentication instead.
                fragment.getViewBinding().wishlistButton.setLiked(false)
                fragment.fragmentListener?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
            }
        }
    }
}
