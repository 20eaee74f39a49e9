/*
 * Shows a special offer's title and message above a horizontally scrolling row of product cards,
 * on a white card background. The constructor builds the title and the RecyclerView, stacks them
 * vertically inside subContainer, and binds a ProductCardAdapter to the private products list.
 * setData updates the texts, then clears and refills that same list and notifies the adapter. The
 * click callbacks are set on this view and copied into the adapter only inside setData.
 */
package offer.views

import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aynmacom.com.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer
import container.ContainerView
import app.decor.InsetsItemDecoration
import unnamed.dpToPx
import unnamed.dpToPxFloat
import app.listing2.ProductCardAdapter
import app.extensions.AppHelpers.Companion.linearLayoutParams

class ProductOffersView(context: Context) : ContainerView<LinearLayout>(context, LinearLayout(context), 12) {
    internal var argOnAddToCartClick: ((Long, String?) -> Unit)? = null
    internal var argOnProductClick: ((Product) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null
    /**
     * This list is handed to productAdapter at construction and is changed only by the
     * clear-and-refill step in setData.
     */
    private val products = arrayListOf<Product>()
    private val productAdapter :ProductCardAdapter
    private val titleView: TagsOfferTitle
    init {
        productAdapter = ProductCardAdapter(products).apply {
            setHasStableIds(true)
        }
        val productOffer = RecyclerView(context).apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen card views cached on this RecyclerView, so they can be
            // reused without going back through the shared pool.
            setItemViewCacheSize(20)
            adapter = productAdapter
            val mSpacing = dpToPx(4F)
            val h = dpToPx(8F)
            setPadding(h, 0, h, 0)
            // Each card gets 4dp of inset on all four sides, in addition to the row's 8dp padding
            // on the left and right.
            addItemDecoration(
                InsetsItemDecoration(
                    intArrayOf(mSpacing, mSpacing, mSpacing, mSpacing)
                )
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams = linearLayoutParams(1, 2)
        }
        titleView = TagsOfferTitle(context).apply {
            layoutParams = linearLayoutParams(1, 2)
        }
        subContainer.apply {
            (this as LinearLayout).orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(productOffer)
        }
        addView(subContainer)
        val corner = dpToPxFloat(8F)
        val white = ContextCompat.getColor(context, R.color.white)
        background = b1_2.d(0, 0, -1, corner).apply {
            white.takeIf { it != 0 }
                ?.let {
                    setColor(ColorStateList.valueOf(it))
                }
        }
        layoutParams = linearLayoutParams(1, 2)
        val padding8Bottom = dpToPx(8F)
        setPadding(0, 0, 0, padding8Bottom)
        elevation = 8F
    }

    internal fun setData(offer: SpecialOffer?) {
        if (offer == null) return
        offer?.message?.let {
            titleView.tvOfferMessage?.text = it
        }
        offer.name?.let {
            titleView.tvOfferTitle?.text = it
        }
        // Hiding subContainer also hides the title and message, because both were added to it. The
        // products from the last filled call stay in the list.
        if (offer.get?.products.isNullOrEmpty() == true) {
            (subContainer as LinearLayout?)?.isVisible = false
        } else {
            (subContainer as LinearLayout?)?.isVisible = true
            // The callbacks are copied at this point, so they must be assigned before setData. A
            // callback set later takes effect only on the next call whose offer has products.
            productAdapter!!.argOnProductClick = argOnProductClick
            productAdapter!!.argOnAddToCartClick = argOnAddToCartClick
            productAdapter!!.argOnNotifyMeClick = argOnNotifyMeClick
            productAdapter!!.argOnBtnLikeClick = argOnBtnLikeClick
            products!!.clear()
            products?.addAll(offer.get?.products ?: arrayListOf())
            productAdapter!!.notifyDataSetChanged()
        }
    }
}
