/*
 * Fills a freshly inflated product-details stub from one ProductDetails and stores its binding on
 * the ProductInfoFragment. The info section is shown piece by piece only when the product has at
 * least one of these: brand logo, tags, a description over 14 characters, a size guide, a weight
 * label, the buy-as-gift feature or installments. Otherwise the content layout is hidden. After
 * that, every product gets the same steps: the description click and coroutine load, a promotion
 * badge styled by the app-wide badge type, the image list for the view model's slider, and a pager
 * indicator. Clicks are handed to LikeStateListener, ViewClickListener, ClickDispatcher,
 * InstallmentSheetOpener and ProductTagClickHandler.
 */
package app.productdetails.callbacks

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.aynmacom.com.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView.Companion.configure

import app.binding.ProductDetailsBaseBinding
import bindings.ProductInfoBinding

import app.mainactivity.callbacks.ViewClickListener
import app.decor.GridSpacingDecoration
import product.cell.ClickDispatcher

import kotlinx.coroutines.launch

import unnamed.applyAppFont
import unnamed.buildCornerRadii
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.loadImage
import unnamed.setViewGone

import java.util.Locale

class ProductInfoInflateListener2(
    val fragment: ProductInfoFragment,
    val product: ProductDetails
) : ViewStub.OnInflateListener {

    override fun onInflate(vs: ViewStub?, inflated: View) {
        val fragment = this.fragment
        val product = this.product

        // The binding is nullable, so it is stored on the fragment first and every later use goes
        // through ?. or the let block below. Nothing is populated when bind yields null.
        val binder = DataBindingUtil.bind<ProductDetailsBaseBinding>(inflated)
        fragment.relatedAdapter = binder
        binder?.fragment = fragment
        // The fragment's language words and the product are set on the binding before any view is
        // touched.
        fragment.relatedAdapter?.languageWords = fragment.languageWords
        fragment.relatedAdapter?.productDetails = product

        // Every view change below sits inside this block, so it runs only when the fragment's
        // stored binding is non-null.
        fragment.relatedAdapter?.let { adapter ->
            val primary = adapter.videoContainer
            primary.setBackgroundColor(getJokerOrAppColor())

            (fragment.binding as ProductInfoBinding).wishlistButton
                .setLiked(product.favorite?.status ?: false)

            (fragment.binding as ProductInfoBinding).wishlistButton
                .setOnLikeListener(LikeStateListener(fragment, product))

            // The info section is only shown when the product has something to put in it
            if (
                product.brand?.logo != null ||
                !product.tags.isNullOrEmpty() ||
                (product.description?.length ?: 0) > 14 ||
                product.hasSizeGuide == true ||
                product.weightLabel != null ||
                product.features?.buyAsGift == true ||
                product.servicesBlocks?.installments.isNullOrEmpty().not()
            ) {

                // The size-guide label and its link are only ever shown here, never hidden. The
                // link's click is routed through ViewClickListener with code 4.
                if (product.hasSizeGuide == true) {
                    adapter.includedLayout?.sizeGuidesLabel?.setViewGone(false)
                    adapter.includedLayout?.showSizeGuidesLabel?.apply {
                        setViewGone(false)
                        setOnClickListener(ViewClickListener(fragment, product, 4))
                    }
                }

                // The weight label and value become visible only when weightLabel is non-null, and
                // the value takes its text.
                product.weightLabel?.let {
                    adapter.includedLayout?.weightLabel?.setViewGone(false)
                    adapter.includedLayout?.tvWeight?.apply {
                        text = it
                        setViewGone(false)
                    }
                }

                // Tags are laid out by a Flexbox row manager on the fragment's tagsAdapter, with a
                // 4dp decoration value on all four sides.
                if (!product.tags.isNullOrEmpty()) {
                    adapter.recyclerSecondary?.apply {
                        val dp = dpToPx(4f)
                        addItemDecoration(GridSpacingDecoration(intArrayOf(dp, dp, dp, dp)))
                        this.adapter = fragment.tagsAdapter
                        val manager = FlexboxLayoutManager(context, FlexDirection.ROW)
                        manager.setFlexWrap(1)
                        layoutManager = manager
                        setViewGone(false)
                    }
                }

                // Installments replace whatever the fragment's sizeGuideHolder held before.
                // Tapping an installment opens InstallmentSheetOpener.
                if (product.servicesBlocks?.installments.isNullOrEmpty().not()) {
                    with(fragment.sizeGuideHolder) {
                        onItemClick = InstallmentSheetOpener(fragment)
                        items.clear()
                        items.addAll(product.servicesBlocks?.installments ?: ArrayList())
                        notifyDataSetChanged()
                    }
                    adapter.recyclerPrimary?.apply {
                        val dp = dpToPx(8f)
                        addItemDecoration(GridSpacingDecoration(intArrayOf(dp, dp, 0, 0)))
                        this.adapter = fragment.sizeGuideHolder
                        setViewGone(false)
                    }
                }

                // The included layout stays visible if either a weight or a size guide exists, but
                // the separator needs both. For example, weight "500 g" with no size guide shows
                // the layout and hides the separator.
                adapter.includedLayout?.root?.apply {
                    setViewGone(
                        product.weightLabel == null && product.hasSizeGuide != true
                    )
                }
                adapter.includedLayout?.separatorLine?.apply {
                    setViewGone(
                        product.weightLabel == null || product.hasSizeGuide != true
                    )
                }
                adapter.titleText?.setViewGone(false)

                (fragment.binding as ProductInfoBinding).productImage.setViewGone(product.brand?.logo == null)

                // The fragment's tags list is cleared and refilled before the adapter is notified,
                // so the recycler set up above shows this product's tags only.
                with(fragment.tagsAdapter) {
                    argOnTagClick = ProductTagClickHandler(fragment)
                    fragment.tags.clear()
                    fragment.tags.addAll(product.tags ?: ArrayList())
                    notifyDataSetChanged()
                }

                // Logo visibility was set just above from the same null check, so productImage
                // only loads when it is visible.
                product.brand?.logo?.let {
                    (fragment.binding as ProductInfoBinding).productImage.loadImage(it)
                }

                (fragment.binding as ProductInfoBinding).productImage
                    .setOnClickListener(ClickDispatcher(fragment, product, 3))
            } else {
                // When nothing qualifies, only the content layout is hidden. The description,
                // badge and image steps below still run.
                adapter.contentLayout?.setViewGone(true)
            }

            // The description is handled whether or not the info section is shown. Its load runs
            // in the fragment's lifecycleScope, so it is cancelled with the fragment's lifecycle.
            product.description?.let {
                adapter.webView?.setOnClickListener(ClickDispatcher(fragment, it, 1))
                fragment.lifecycleScope.launch {
                    DescriptionLoadCoroutine(fragment, it).load()
                }
            }

            // A badge is configured only when the promotion has a title. The style comes from the
            // global product-cell setting, and any other badge type leaves the badges untouched.
            product.promotion?.title?.let {
                when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                    ProductCellBadgeType.TOP -> {
                        with((fragment.binding as ProductInfoBinding).includedPrice.promotionTitle) {
                            applyAppFont(0)
                            setViewGone(true)
                            val color = getButtonBackgroundColor()
                            val drawable = b1_2.d(0, 0, -1, 0f)
                            // A zero button color is treated as no color, so the drawable keeps
                            // its default fill.
                            if (color != 0) {
                                drawable.setColor(ColorStateList.valueOf(color))
                            }
                            // An 8dp radius is passed for the first and last positions of
                            // buildCornerRadii, and 0 for the middle two.
                            val radius = dpToPxFloat(8f)
                            drawable.cornerRadii = buildCornerRadii(radius, 0f, 0f, radius)
                            background = drawable
                            setViewGone(false)
                            text = it
                        }
                    }
                    // The ribbon is made visible before configure is called. It rotates left only
                    // when the device locale language is "ar", and the 18dp text size is converted
                    // to pixels.
                    ProductCellBadgeType.TOP_RIBBON -> {
                        val ribbonView = (fragment.binding as ProductInfoBinding).includedPrice.cornerRibbonView
                        ribbonView.setViewGone(false)
                        ribbonView.configure(
                            text = it,
                            rotateLeft = Locale.getDefault().language == "ar",
                            textSize = ribbonView.dpToPxFloat(18f)
                        )
                    }
                    ProductCellBadgeType.LEFT_RIBBON -> {
                        with((fragment.binding as ProductInfoBinding).includedPrice.badgeText) {
                            textSize = 15f
                            applyAppFont(1)
                            val color = getButtonBackgroundColor()
                            // The !! throws if ic_badge1 can't be created. SRC_IN then tints the
                            // badge shape with the button color.
                            val badgeDrawable = VectorDrawableCompat.create(
                                context.resources,
                                R.drawable.ic_badge1,
                                context.theme
                            )!!
                            badgeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            background = badgeDrawable
                            setViewGone(false)
                            text = it
                        }
                    }
                    ProductCellBadgeType.TOP_NO_BACKGROUND -> {
                        with((fragment.binding as ProductInfoBinding).includedPrice.badgeText) {
                            textSize = 15f
                            // A 12dp top margin and 6dp padding on all sides are set on this
                            // layout before the tinted ic_badge3 background is applied.
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.setMargins(0, dpToPx(12f), 0, 0)
                            layoutParams = params
                            dpToPx(6f).let { setPadding(it, it, it, it) }
                            setViewGone(false)
                            val color = getButtonBackgroundColor()
                            val badgeDrawable = VectorDrawableCompat.create(
                                context.resources,
                                R.drawable.ic_badge3,
                                context.theme
                            )!!
                            badgeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            background = badgeDrawable
                            text = it
                        }
                    }
                    else -> Unit
                }
            }

            (fragment.viewModel as ProductInfoViewModel).imageSlider.updateImages(
                product.images ?: ArrayList()
            )

            // The indicator is linked to the thumbnail list only for more than one image. For
            // example, 3 images pass a count of 3, while a single image gets no indicator.
            if ((product.images?.size ?: 0) > 1) {
                (fragment.binding as ProductInfoBinding).pagerIndicator.setupIndicator(
                    (fragment.binding as ProductInfoBinding).thumbnailList,
                    product.images?.size ?: 0,
                    true
                )
            }
        }
    }
}
