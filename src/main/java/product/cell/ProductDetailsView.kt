/*
 * Renders the product details header: a swipeable image pager sized from the screen, the name, a
 * regular or sale price, an optional promotion badge styled by app settings, and an HTML
 * description in a web view. Callers assign languageWords, currentLang, appSetting and
 * onShowMoreDescription, then call setData. setData wires the image adapter's click handler, feeds
 * the adapter and pager indicator, and fills the price, badge and description views. Image taps
 * open either the video path or a zoomable slider of the still images. A long description can be
 * shortened behind a button that passes the full text to onShowMoreDescription.
 */
package product.cell

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.binding.StoreRatingContentBinding
import app.category.view.BaseCardView
import app.extensions.AppHelpers
import app.listing2.ImagesAdapter
import app.theme.isJoker
import unnamed.applyAppFont
import unnamed.buildCornerRadii
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.loadHtmlContent
import unnamed.setViewGone
import com.aynmacom.com.R
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.model.AppSetting
import com.elmerio.widgets.CornerRibbonView.Companion.configure
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder
import java.util.Locale

class ProductDetailsView(context: Context) : BaseCardView(context, 11) {

    lateinit var languageWords: LanguageWords
    /**
     * Read, along with appSetting, only while setData handles a non-null description; its rtl flag
     * sets the web view's text direction.
     */
    lateinit var currentLang: SchemaModel.Supported
    lateinit var appSetting: AppSetting

    /**
     * Called with the full description when the show-more button is tapped; the listener is bound
     * for any non-null description, even a short one.
     */
    internal var onShowMoreDescription: ((String) -> Unit)? = null

    /**
     * Shared pager adapter; each setData call replaces its images and its click handler.
     */
    val adapter = ImagesAdapter()

    val binding: StoreRatingContentBinding = StoreRatingContentBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false
    )

    init {
        layoutParams = AppHelpers.linearLayoutParams(1, 2)
        addView(binding.root)
        // Set once here because stepNameView only ever shows the struck-out regular price.
        binding.stepNameView.paintFlags = binding.stepNameView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // titleView acts as the show-more button, labelled from the home block words.
        binding.titleView.text = l_2.t(languageWords.blocks.home, "display_all")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        // Keeps up to 10 off-screen image views ready, avoiding rebinding as the user swipes back
        // and forth.
        binding.recyclerView.setItemViewCacheSize(10)
        // Snaps scrolling so one image settles in view per swipe.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Image pager height is derived from the screen height and the configured image size
        binding.recyclerView.layoutParams = AppHelpers.creatConstraintLayoutParams(1, height = if (isJoker(context)) {
            // Example on a 1920px-tall screen: the joker theme gives 1280 for large images and 853
            // otherwise; other themes give 1920 and 960.
            if (AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                (AppHelpers().screenSize().second.toDouble() / 1.5).toInt()
            else
                (AppHelpers().screenSize().second.toDouble() / 2.25).toInt()
        } else {
            if (AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                AppHelpers().screenSize().second.toInt()
            else
                AppHelpers().screenSize().second.toInt() / 2
        }
        )
    }

    fun setData(data: ProductDetails?) {
        data?.also { productDetails ->

            adapter.argOnImageClick = { position, videoUrl, _ ->
                if (videoUrl.isNotEmpty())
                    l_2.C(context, videoUrl)
                else {
                    // Only still images go to the slider, and a null URL is passed as an empty
                    // string.
                    if (productDetails.images.isNullOrEmpty().not()) {
                        val images = ArrayList<String>().apply {
                            productDetails.images?.onEach { imageContent ->
                                if (imageContent.type == ProductDetails.ImageType.image) add(imageContent.url ?: "")
                            }
                        }
                        val intent = Intent(context, ImageSliderZoomActivity::class.java)
                        // The tapped adapter position is converted to an index in the image-only
                        // list. Example: items [video, image, image] and position 2 give take(2) =
                        // [video, image], which holds one image, so the slider opens at index 1,
                        // the tapped second image. The emptiness check above keeps the modulo
                        // divisor non-zero.
                        intent.putExtra("position", productDetails.images?.let { all -> all.take(position % all.size).count { it.type == ProductDetails.ImageType.image } } ?: 0)
                        intent.putExtra("images", images)
                        context.startActivity(intent)
                    }
                }
            }
            // A null image list clears the adapter with an empty list.
            adapter.updateImages(productDetails.images ?: ArrayList())
            // The indicator is set up only for two or more items; a single image gets none.
            if ((productDetails.images?.size ?: 0) > 1)
                binding.pagerIndicator.setupIndicator(binding.recyclerView, productDetails.images?.size ?: 0, true)

            binding.subtitleView.text = productDetails.name
            // With a special price, the regular price sits struck through above the sale price in
            // red; a null flag is treated as no special price.
            if (productDetails.hasSpecialPrice == true) {
                binding.stepNameView.setViewGone(false)
                binding.stepView.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.stepNameView.text = productDetails.regularPrice?.formatWithCheck()
                binding.stepView.text = productDetails.salePrice?.formatWithCheck()
            } else {
                binding.stepNameView.setViewGone(true)
                binding.stepView.setTextColor(getJokerOrAppColor())
                binding.stepView.text = productDetails.regularPrice?.formatWithCheck()
            }

            // A badge appears only when the promotion has a title; its look follows the configured
            // badge type, and other types show nothing.
            productDetails.promotion?.title?.also { promotionTitle ->
                when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                    ComponentsStyle.ProductCellBadgeType.label -> {
                        // Hidden first, then revealed below once its shape and text are set.
                        binding.ratingCell.promotionTitle.setViewGone(true)
                        val pivotColor = getButtonBackgroundColor()
                        val shape = b1_2.d(0, 0, -1, 0F)
                        // A zero colour skips the fill.
                        if (pivotColor != 0) shape.setColor(ColorStateList.valueOf(pivotColor))
                        val radius = binding.ratingCell.promotionTitle.dpToPxFloat(8f)
                        // Left corners are rounded 8dp and the right side stays square.
                        shape.setCornerRadii(
                            buildCornerRadii(
                                topLeft = radius,
                                topRight = 0F,
                                bottomRight = 0F,
                                bottomLeft = radius
                            )
                        )
                        binding.ratingCell.promotionTitle.background = shape
                        binding.ratingCell.promotionTitle.setViewGone(false)
                        binding.ratingCell.promotionTitle.text = promotionTitle
                    }
                    ComponentsStyle.ProductCellBadgeType.corner -> {
                        binding.ratingCell.cornerRibbonView.setViewGone(false)
                        // Mirroring for Arabic follows the device locale, not currentLang, and the
                        // ribbon also gets an 18dp value.
                        binding.ratingCell.cornerRibbonView.configure(
                            promotionTitle,
                            Locale.getDefault().language == "ar",
                            binding.ratingCell.cornerRibbonView.dpToPxFloat(18f),
                        )
                    }
                    ComponentsStyle.ProductCellBadgeType.ribbon -> {
                        binding.ratingCell.badgeText.setTextSize(15F)
                        binding.ratingCell.badgeText.applyAppFont(1)
                        val badgeColor = getButtonBackgroundColor()
                        val backgroundDrawable = VectorDrawableCompat.create(binding.ratingCell.badgeText.context.resources, R.drawable.ic_badge1, binding.ratingCell.badgeText.context.theme)!!
                        // SRC_IN tints the vector with the button colour while keeping its own
                        // outline transparency.
                        backgroundDrawable.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                        binding.ratingCell.badgeText.background = backgroundDrawable
                        binding.ratingCell.badgeText.setViewGone(false)
                        binding.ratingCell.badgeText.text = promotionTitle
                    }
                    ComponentsStyle.ProductCellBadgeType.star -> {
                        binding.ratingCell.badgeText.setTextSize(15F)
                        // The star badge sits 12dp lower with 6dp padding on each side; the cast
                        // needs a ConstraintLayout parent.
                        val params = binding.ratingCell.badgeText.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0,binding.ratingCell.badgeText.dpToPx(12f),0,0)
                        binding.ratingCell.badgeText.layoutParams = params
                        binding.ratingCell.badgeText.setPadding(binding.ratingCell.badgeText.dpToPx(6f),binding.ratingCell.badgeText.dpToPx(6f),binding.ratingCell.badgeText.dpToPx(6f),binding.ratingCell.badgeText.dpToPx(6f))
                        binding.ratingCell.badgeText.setViewGone(false)
                        val badgeColor = getButtonBackgroundColor()
                        val backgroundDrawable = VectorDrawableCompat.create(binding.ratingCell.badgeText.context.resources, R.drawable.ic_badge3, binding.ratingCell.badgeText.context.theme)!!
                        backgroundDrawable.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                        binding.ratingCell.badgeText.background = backgroundDrawable
                        binding.ratingCell.badgeText.text = promotionTitle
                    }
                    else -> { }
                }
            }

            productDetails.description?.also { desc ->
                binding.titleView.setOnClickListener { onShowMoreDescription?.invoke(desc) }
                // Descriptions over 300 characters, when product settings enable show-more, get a
                // web view clipped to 150dp plus the button and divider. For example, 450
                // characters with the flag on is clipped, while 250 characters always wraps its
                // content.
                if ((desc.length > 300) && appSetting.products?.showMoreDetail == true) {
                    binding.titleView.setViewGone(false)
                    binding.titleView.applyAppFont(0)
                    binding.divider.setViewGone(false)
                    binding.webView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(150f))
                    val pivotColor = getJokerOrAppColor()
                    // The 32dp radius gives the button pill-shaped ends in the app colour, and the
                    // fill is skipped when that colour is zero.
                    val shape = b1_2.d(0, 0, -1, dpToPxFloat(32f))
                    if (pivotColor != 0) shape.setColor(ColorStateList.valueOf(pivotColor))
                    binding.titleView.background = shape
                } else binding.webView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // An empty description hides the whole description layout; otherwise the HTML
                // loads with height tracking and the current language's direction.
                if (desc.isNotEmpty()) {
                    binding.layout.setViewGone(false)
                    binding.webView.loadHtmlContent(
                        data = desc,
                        observedContentHeight = true,
                        rtl = currentLang.rtl
                    )
                } else binding.layout.setViewGone(true)
            }
        }
    }
}
