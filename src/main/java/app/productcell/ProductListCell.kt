/*
 * Builds and binds a list-row product card. The constructor inflates the row layout, caches its
 * child views, and styles the rounded card, the product image and the add-to-cart button according
 * to the app-wide button type in AppSettingsHolder. setData then fills the cached views from one
 * Product: the promotion badge style, the price layout, the sold-out overlay with its notify or
 * dimmed button, and a calories chip. Labels come from languageWords, so it must be assigned
 * before setData runs. Clicks go to listener objects that receive the product and this cell.
 */
package app.productcell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import app.category.view.BaseCardView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as SvgDrawable
import app.drawable.roundedRect
import unnamed.applyAppFont
import unnamed.applyShapeCornerRadii
import unnamed.buildCornerRadii as cornerRadii
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.setViewGone as goneIf
import unnamed.loadImageCropped
import app.log.toPhoneErrorCode as layoutSize
import com.aynmacom.com.R
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellButtonType
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.CornerRibbonView.Companion.configure
import com.elmerio.widgets.ElmerioAutoTextSizeView
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView
import me.grantland.widget.AutofitTextView
import java.util.Locale

/**
 * Product cell laid out as a list row (`cell_product_as_list`).
 */
class ProductListCell(context: Context) : BaseCardView(context) {

    /**
     * Localized word tables read by getButtonLabel and setData for button, price, stock and
     * calories labels. As a lateinit it must be set before the first setData call, or the first
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords

    /**
     * Child views found once in init from the inflated layout. Each setData call rewrites their
     * text, colors, backgrounds and visibility.
     */
    lateinit var btnAddToCart: TextView
    lateinit var tvPrice: TextView
    lateinit var tvPreviousPrice: TextView
    lateinit var ivProduct: ShapeableImageView
    lateinit var tvMainTitle: TextView
    lateinit var tvSubTitle: TextView
    lateinit var tvSoldOut: ElmerioAutoTextSizeView
    lateinit var tvNotifyMe: TextView
    lateinit var addToCartContainer: ConstraintLayout

    /**
     * Callbacks supplied by the cell's owner. setData never calls them itself; it only hands this
     * cell to the click listeners it builds.
     */
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    // Optional badge views.
    internal var tvPromotionTitle: AutofitTextView? = null
    /**
     * These optional views are declared nullable, and setData mostly reaches them through safe
     * calls.
     */
    internal var cornerRibbonView: CornerRibbonView? = null
    internal var badgeView: ElmerioTextView? = null
    // Calories chip.
    internal var caloriesView: ElmerioTextWithIconView? = null

    /**
     * Order matters here: the layout must be inflated into this view before any findViewById, or
     * the lookups find nothing and the non-null assignments below fail.
     */
    init {
        inflate(context, R.layout.cell_product_as_list, this)
        layoutParams = ConstraintLayout.LayoutParams(
            layoutSize(1),
            layoutSize(2)
        )
        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvPrice = findViewById(R.id.tv_price)
        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        tvNotifyMe = findViewById(R.id.tv_notify_me)
        addToCartContainer = findViewById(R.id.container_icon_add_to_cart)
        tvPromotionTitle = findViewById(R.id.tv_promotion_title)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        badgeView = findViewById(R.id.tv_badge)
        caloriesView = findViewById(R.id.tv_calories)
        findViewById<LikeButton>(R.id.btn_like)

        // One 8dp radius, converted to pixels, shapes the card, the image corners and the button,
        // so their curves match.
        val rg = dpToPxFloat(8f)
        background = roundedRect(radius = rg, bgColor = getViewThemeAttrValue(R.color.white))
        // OR-ing in the flag keeps any paint flags already set while adding the strike-through for
        // the old price.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Only two of the image's four corners get the radius, in the argument order the helper
        // takes.
        ivProduct.applyShapeCornerRadii(0f, rg, 0f, rg)

        // Add-to-cart button background/content is selected by the style toggle.
        val btnBg = roundedRect(bgColor = getButtonBackgroundColor())
        // The button type is read once, at construction. The corner type gets 8dp padding and the
        // icon font loaded from assets, while wide and fit use the app font at 13sp. Any other
        // type keeps the layout's text styling and only gets the background built above.
        when (AppSettingsHolder.getInstance().productCellStyleStyle.buttonType) {
            ProductCellButtonType.corner -> {
                val padding = dpToPx(8f)
                btnAddToCart.setPadding(padding, padding, padding, padding)
                btnAddToCart.typeface =
                    Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
                // Three corners take the 8dp radius and one stays square, the same pattern the fit
                // branch uses.
                btnBg.cornerRadii = cornerRadii(rg, 0f, rg, rg)
            }
            ProductCellButtonType.wide -> {
                btnAddToCart.applyAppFont(0)
                btnAddToCart.textSize = 13f
                btnBg.cornerRadii = cornerRadii(rg, rg, rg, rg)
                val m = dpToPx(6f)
                // The padding goes on the container rather than the button, which insets the wide
                // button by 6dp on each side.
                addToCartContainer.setPadding(m, m, m, m)
            }
            ProductCellButtonType.fit -> {
                btnAddToCart.applyAppFont(0)
                btnAddToCart.textSize = 13f
                btnBg.cornerRadii = cornerRadii(rg, 0f, rg, rg)
            }
            else -> Unit
        }
        btnAddToCart.background = btnBg
    }

    /**
     * Picks the button text. A product whose type is exactly "booking" gets the booking wording;
     * every other type, null included, gets the add-to-cart wording. The corner style returns a
     * single private-use character meant for the icon font set in init, not a localized word.
     * Other styles look the word up in the cart table, and a missing key yields null text.
     */
    private fun getButtonLabel(productType: String?, buttonStyle: ProductCellButtonType): String? =
        if (productType == "booking") {
            if (buttonStyle == ProductCellButtonType.corner) "\uea2b"
            else languageWords.pages.cart.get("book_now") as String?
        } else {
            if (buttonStyle == ProductCellButtonType.corner) "\uea6e"
            else languageWords.pages.cart.get("add_to_cart") as String?
        }

    /**
     * Binds one product to the cached views. With a null product, every product field is skipped
     * and only the calories step runs, which hides the chip because the value falls back to 0.0.
     */
    internal fun setData(product: Product?) {
        if (product != null) {
            // Without an id, the button text and click listener are left as they were.
            product.id?.let { productId ->
                val productIdLong = productId.toLong()
                btnAddToCart.text = getButtonLabel(product.type, AppSettingsHolder.getInstance().productCellStyleStyle.buttonType)
                btnAddToCart.setOnClickListener(AddToCartClickListener(product, btnAddToCart, this, productIdLong))
            }

            // The badges are only written inside this block. A product with no promotion hides
            // them, as one whose promotion has no title does.
            product.promotion.let { promotion ->
                val title = promotion?.title
                // The app-wide badge type decides which badge view appears. A type outside the
                // four handled ones shows nothing new.
                if (title != null) {
                    val badgeType = AppSettingsHolder.getInstance().productCellStyleStyle.badgeType
                    when (badgeType) {
                        ProductCellBadgeType.corner -> {
                            cornerRibbonView?.goneIf(false)
                            cornerRibbonView?.configure(
                                text = title,
                                rotateLeft = Locale.getDefault().language != "ar",
                                ribbonLength = dpToPxFloat(40f)
                            )
                        }
                        // The star badge is pushed 12dp down from the top edge.
                        ProductCellBadgeType.star -> {
                            // The cast expects the badge to sit in a ConstraintLayout. setMargins
                            // then sets only the top margin and zeroes the others.
                            val params = badgeView?.layoutParams as ConstraintLayout.LayoutParams
                            params.setMargins(0, dpToPx(12f), 0, 0)
                            badgeView?.layoutParams = params
                            badgeView?.goneIf(false)
                            badgeView?.let { badge ->
                                val iconColor = getButtonBackgroundColor()
                                val badgeDrawable = SvgDrawable.create(context.resources, R.drawable.ic_badge2, context.theme)!!
                                // SRC_IN keeps the vector's shape but paints it entirely in the
                                // button color, so the badge background follows the theme.
                                badgeDrawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                badge.background = badgeDrawable
                            }
                            badgeView?.text = title
                        }
                        // Same tinting as the star branch, but with the other badge drawable and
                        // no margin change.
                        ProductCellBadgeType.ribbon -> {
                            badgeView?.let { badge ->
                                val iconColor = getButtonBackgroundColor()
                                val badgeDrawable = SvgDrawable.create(context.resources, R.drawable.ic_badge1, context.theme)!!
                                badgeDrawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                badge.background = badgeDrawable
                            }
                            badgeView?.goneIf(false)
                            badgeView?.text = title
                        }
                        ProductCellBadgeType.label -> {
                            tvPromotionTitle?.let { promoView ->
                                promoView.applyAppFont(0)
                                val rs = promoView.dpToPxFloat(8f)
                                val secondaryColor = getButtonBackgroundColor()
                                val pillShape = b1_2.d(0, 0, -1, 0f)
                                // A theme lookup result of 0 is skipped, so the shape keeps its
                                // own fill instead of getting a transparent one.
                                if (secondaryColor != 0) {
                                    pillShape.setColor(ColorStateList.valueOf(secondaryColor))
                                }
                                // Only two of the four corners are rounded, using the 8dp radius
                                // measured on the promotion view.
                                pillShape.cornerRadii = cornerRadii(rs, 0f, 0f, rs)
                                promoView.background = pillShape
                                promoView.goneIf(false)
                                promoView.text = title
                            }
                        }
                        else -> Unit
                    }
                } else {
                    // Every badge view is hidden here, so a badge shown for an earlier product
                    // does not linger on this one.
                    badgeView?.goneIf(true)
                    cornerRibbonView?.goneIf(true)
                    tvPromotionTitle?.goneIf(true)
                }
            }

            val productName = product.name
            // The subtitle comes from the promotion, not the product. With no promotion, or a
            // promotion without a subtitle, the view is gone.
            product.promotion?.subTitle?.let {
                tvSubTitle.text = it
                tvSubTitle.goneIf(false)
            } ?: tvSubTitle.goneIf(true)
            if (productName != null) {
                tvMainTitle.text = productName
            }
            ivProduct.loadImageCropped(product.thumbnail)

            // The price display is chosen in order. A starting price wins over a special price, so
            // a product with both shows only the starting-price label and value in the app color.
            // A special price shows the sale price in red plus the struck-through regular price.
            // Otherwise the regular price appears alone.
            when {
                product.startingPrice != null -> {
                    tvPreviousPrice.goneIf(true)
                    tvPrice.setTextColor(getJokerOrAppColor())
                    // Prefix the starting price with its localised label.
                    tvPrice.text =
                        "${languageWords.pages.products.get("starting_price") as String?} " +
                            product.startingPrice?.formatWithCheck()
                }
                product.hasSpecialPrice == true -> {
                    tvPreviousPrice.goneIf(false)
                    tvPrice.setTextColor(
                        tvPrice.getViewThemeAttrValue(R.color.red)
                    )
                    tvPrice.text = product.salePrice?.formatWithCheck()
                    tvPreviousPrice.text = product.regularPrice?.formatWithCheck()
                }
                else -> {
                    tvPreviousPrice.goneIf(true)
                    tvPrice.setTextColor(getJokerOrAppColor())
                    tvPrice.text = product.regularPrice?.formatWithCheck()
                }
            }

            // A product counts as sold out only when neither availability flag is true. For
            // example, isAvailable null with isAvailableForProductDetails true counts as
            // available, while both null counts as sold out.
            val isOut = product.isAvailable != true && product.isAvailableForProductDetails != true
            if (isOut) {
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the
                // sold-out views in the other branch.
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.text = languageWords.pages.products.get("out_of_stock") as CharSequence?
                tvSoldOut.visibility = View.VISIBLE
                val rg = tvSoldOut.dpToPxFloat(8f)
                val soldOutColor = tvSoldOut.getViewThemeAttrValue(R.color.red)
                val soldOutBg = b1_2.d(0, 0, -1, rg)
                if (soldOutColor != 0) {
                    soldOutBg.setColor(ColorStateList.valueOf(soldOutColor))
                }
                // Alpha 180 on the Drawable's 0–255 scale makes the red overlay about 71% opaque.
                soldOutBg.alpha = 180
                tvSoldOut.background = soldOutBg

                // With availability notification the button becomes "notify me", otherwise a disabled-looking add-to-cart.
                val buttonType = AppSettingsHolder.getInstance().productCellStyleStyle.buttonType
                val notify = product.features?.availabilityNotify
                val productType = product.type
                val radius = dpToPxFloat(8f)
                val textColor: Int
                val bgColor: Int
                val strokeColor: Int
                val label: String?
                if (notify != null) {
                    textColor = getJokerOrAppColor()
                    bgColor = getViewThemeAttrValue(R.color.white)
                    strokeColor = getJokerOrAppColor()
                    label = if (buttonType == ProductCellButtonType.corner) "\ue9ad"
                    else languageWords.pages.products.get("notify_availability") as String?
                } else {
                    textColor = getViewThemeAttrValue(R.color.dimmed_text)
                    bgColor = getViewThemeAttrValue(R.color.gray_EE)
                    strokeColor = getViewThemeAttrValue(R.color.gray_EE)
                    label = getButtonLabel(productType, buttonType)
                }
                // The 1.5dp stroke always uses strokeColor, while the fill is set only when the
                // fill color is non-zero.
                val notifyBg = b1_2.d(0, dpToPx(1.5f), strokeColor, 0f)
                if (bgColor != 0) {
                    notifyBg.setColor(ColorStateList.valueOf(bgColor))
                }
                when (buttonType) {
                    ProductCellButtonType.corner -> {
                        notifyBg.cornerRadii = cornerRadii(radius, 0f, radius, radius)
                        tvNotifyMe.typeface = Typeface.create(
                            Typeface.createFromAsset(tvNotifyMe.context.assets, "fonts/sallaicons.ttf"),
                            Typeface.NORMAL
                        )
                        tvNotifyMe.textSize = 15f
                    }
                    ProductCellButtonType.wide -> {
                        notifyBg.cornerRadii = cornerRadii(radius, radius, radius, radius)
                        tvNotifyMe.applyAppFont(0)
                    }
                    ProductCellButtonType.fit -> {
                        // fit leaves a different corner square than the corner branch does, since
                        // the zero sits first in the argument list here.
                        notifyBg.cornerRadii = cornerRadii(0f, radius, radius, radius)
                        tvNotifyMe.applyAppFont(0)
                    }
                    else -> Unit
                }
                tvNotifyMe.text = label
                tvNotifyMe.setTextColor(textColor)
                tvNotifyMe.background = notifyBg
                tvNotifyMe.visibility = View.VISIBLE
                // Setting a null listener when there is no notification drops any listener left
                // from an earlier bind, so tapping the dimmed button does nothing.
                product.features?.availabilityNotify?.let { availabilityNotify ->
                    tvNotifyMe.setOnClickListener(NotifyMeClickListener(availabilityNotify, product, this))
                } ?: tvNotifyMe.setOnClickListener(null)
            } else {
                // An available product gets the add-to-cart button back, and both sold-out views
                // are hidden.
                btnAddToCart.visibility = View.VISIBLE
                tvSoldOut.visibility = View.GONE
                tvNotifyMe.visibility = View.GONE
            }
        }

        // The chip shows only for at least one calorie, and the value is truncated. So 250.7 shows
        // as 250 plus the localized word, while 0.5 hides the chip.
        val calories = product?.calories ?: 0.0
        if (calories >= 1.0) {
            caloriesView?.goneIf(false)
            caloriesView?.setTitle("${product?.calories?.toInt()} ${languageWords.pages.products.get("calories") as String?}")
        } else {
            caloriesView?.goneIf(true)
        }
    }
}
