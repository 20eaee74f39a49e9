/*
 * Builds a product card whose layout, size, button shape and badge style come from the shared app
 * settings, then fills it from a Product. The constructor picks a layout by button type, sizes the
 * card by image size and slider mode, binds the child views and styles the card and add-to-cart
 * button once. setData is then called for each product to bind text, prices, badge, stock state
 * and listeners, and it reads languageWords, so that field must be set first. User actions leave
 * through the internal callbacks, which the two click listener classes read from the cell only
 * when a click happens, so callers may assign them at any time before that.
 */
package app.productcell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.aynmacom.com.R
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellButtonType
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellImageSize
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.CornerRibbonView.Companion.configure
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView
import app.analytics2.AnalyticsEvents
import helpers.isGuest
import app.category.view.BaseCardView
import drawables.DrawableFactory
import helpers.createGradientDrawable
import unnamed.applyAppFont
import unnamed.applyShapeCornerRadii
import unnamed.buildCornerRadii
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.loadImageCropped
import unnamed.setViewGone
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as SvgDrawableLoader
import app.size.ViewSize
import com.like.OnLikeListener
import androidx.activity.getWord
import me.grantland.widget.AutofitTextView
import java.util.Locale

/**
 * Card view for one product, used full width or at a fixed width inside a slider depending on
 * isSlider.
 */
class ProductCell(context: Context, isSlider: Boolean) :BaseCardView(context, 21)
{
    private lateinit var btnAddToCart: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPreviousPrice: TextView
    private lateinit var ivProduct: ShapeableImageView
    private lateinit var tvMainTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvSoldOut: TextView
    lateinit var tvNotifyMe: TextView
    lateinit var addToCartContainer: ConstraintLayout

    /**
     * These views are nullable and used only through safe calls, so a layout without one of these
     * ids leaves that feature unused instead of failing.
     */
    private var tvPromotionTitle : AutofitTextView? =null
    private var btnLike: LikeButton? = null
    private var cornerRibbonView: CornerRibbonView? = null
    private var tvBadge: ElmerioTextView? = null
    private var tvCalories: ElmerioTextWithIconView? = null
    /**
     * Must be assigned before setData or buttonText runs, because reading an unset lateinit
     * property throws.
     */
    lateinit var languageWords : LanguageWords

    /**
     * Receives the product id and the product type, or an empty string when the type is null.
     */
    internal var argOnAddToCartClick: ((Long , String)-> Unit)? = null
    /**
     * Receives the product id and the liked state the user just chose.
     */
    internal var argOnBtnLikeClick: ((productId: Long, state: Boolean) -> Unit)? = null
    /**
     * Receives the product's availability-notify data, with its productId filled in from the
     * product if it was missing.
     */
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    init{

        val settings = AppSettingsHolder.instance
        // The corner button type uses cell_product; every other type uses cell_product_old, so the
        // two layouts must share the view ids looked up below.
        when (settings.productCellStyleStyle.buttonType) {
            ProductCellButtonType.corner -> inflate(context, R.layout.cell_product, this)
            else -> inflate(context, R.layout.cell_product_old, this)
        }

        // A large image moves the vertical guideline to 65% of the width and picks the long
        // height; otherwise the short height is used. height holds a dimen resource id, which is
        // resolved to pixels when the params are built.
        val height = if (settings.productCellStyleStyle.imageSize == ProductCellImageSize.large) {
            (findViewById<View>(R.id.vertical_guide_line) as Guideline).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = 0.65f
                layoutParams = params
            }
            R.dimen.long_height_product_cell
        } else {
            R.dimen.short_height_product_cell
        }
        // Slider cells get a fixed width from resources; all others match the parent's width.
        val width = when (isSlider) {
            true -> resources.getDimension(R.dimen.width_slider_cell).toInt()
            else -> ViewSize.MATCH_PARENT.value
        }
        layoutParams = ConstraintLayout.LayoutParams(width, resources.getDimension(height).toInt())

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
        btnLike = findViewById(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvBadge = findViewById(R.id.tv_badge)
        tvCalories = findViewById(R.id.tv_calories)

        // Only for this one app font, the title's line spacing becomes 1dp extra with a 0.6
        // multiplier, which packs the lines closer together.
        if (settings.appFont == "Estedad-Medium.ttf") {
            tvMainTitle.setLineSpacing(dpToPxFloat(1f), 0.6f)
        }
        // The same 8dp radius is reused for the card background, the image's corners and the
        // button shapes, so they line up.
        val cornerRadius = dpToPxFloat(8f)
        background = DrawableFactory.roundedDrawable(radius = cornerRadius,color = getViewThemeAttrValue(R.color.white))
        // The strike-through flag is set once here, so it stays on for every product bound later.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        ivProduct.applyShapeCornerRadii(cornerRadius,cornerRadius,0f,0f)
        // The favorite button is only ever shown here, never hidden, so when the setting is off
        // its visibility is whatever the layout declares.
        if (settings.productCellStyleStyle.showFavoriteButton) {
            btnLike?.setViewGone(false)
        }
        val buttonShape = DrawableFactory.roundedDrawable(color = getButtonBackgroundColor())
        // Each button type gets its own corner pattern: corner leaves the second corner square,
        // wide rounds all four and pads the container 6dp on the sides and bottom, fit leaves the
        // first corner square. Other types keep the default rounded shape.
        when (settings.productCellStyleStyle.buttonType) {
            ProductCellButtonType.corner -> buttonShape.setCornerRadii(buildCornerRadii(cornerRadius, 0f, cornerRadius, cornerRadius))
            ProductCellButtonType.wide -> {
                val sidePadding = dpToPx(6f)
                btnAddToCart.applyAppFont(0)
                addToCartContainer.setPadding(sidePadding, 0, sidePadding, sidePadding)
                buttonShape.setCornerRadii(buildCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
            }
            ProductCellButtonType.fit -> {
                btnAddToCart.applyAppFont(0)
                buttonShape.setCornerRadii(buildCornerRadii(0f, cornerRadius, cornerRadius, cornerRadius))
            }
            else -> {}
        }
        btnAddToCart.background = buttonShape
    }

    /**
     * Corner buttons get a fixed glyph string instead of a word; the other types get a localized
     * cart word. Only the type "booking" picks "book_now", so any other type, including null, gets
     * "add_to_cart". For example, a booking product with a wide button shows the localized
     * book_now text.
     */
    fun buttonText(type: String?, buttonType: ProductCellButtonType): String {
        return when (type) {
            "booking" -> when (buttonType) {
                ProductCellButtonType.corner -> "\uea2b"
                else -> languageWords.pages.cart.getWord("book_now")
            }
            else -> when (buttonType) {
                ProductCellButtonType.corner -> "\uea6e"
                else -> languageWords.pages.cart.getWord("add_to_cart")
            }
        }
    }


    /**
     * A null product returns without changing anything, so the cell keeps whatever it showed
     * before.
     */
    internal fun setData(product: Product?) {
        product?.let {data->
            val productId = data.id
            // The like and add-to-cart wiring needs an id, so a product without one gets none of
            // it from this call.
            productId?.let {
                val id = it.toLong()
                // A missing favorite object or status shows the button as not liked.
                btnLike?.setLiked(data.favorite?.status ?: false)
                btnLike?.setOnLikeListener(object : OnLikeListener {
                    // The callback fires and analytics is logged before the guest check. For a
                    // guest, the model and the button are then put back to not liked, even though
                    // the callback has already received true.
                    override fun liked(likeButton: LikeButton) {
                        argOnBtnLikeClick?.invoke(id, true)
                        data.favorite?.status = true
                        AnalyticsEvents.logAddToWishlist(data, context)
                        if (isGuest()) {
                            data.favorite?.status = false
                            btnLike?.setLiked(false)
                        }
                    }

                    override fun unLiked(likeButton: LikeButton) {
                        data.favorite?.status = false
                        argOnBtnLikeClick?.invoke(id, false)
                    }
                })
                btnAddToCart.text = buttonText(data.type, AppSettingsHolder.instance.productCellStyleStyle.buttonType)
                // The listener keeps the product and id and looks up the cell's callback only on
                // click.
                btnAddToCart.setOnClickListener(AddToCartClickListener(data, btnAddToCart, this@ProductCell, id))
            }

            // Calories are shown only when they are at least 1. For example, 0.8 hides the view,
            // while 250.7 shows "250" followed by the calories word, because toInt truncates.
            if ((data.calories ?: 0.0) >= 1.0) {
                tvCalories?.setViewGone(false)
                tvCalories?.title =
                    "${data.calories?.toInt()} ${languageWords.pages.products["calories"]}"
            } else {
                tvCalories?.setViewGone(true)
            }
            // A promotion without a title, or no promotion at all, hides all three badge views.
            // With a title, only the view that matches the badge setting is shown.
            data.promotion.let {
                val title = it?.title
                if (title != null) {
                    when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                        // The label is filled with the button color only when that color is
                        // nonzero. Only its first and fourth corners are rounded, with 8dp.
                        ProductCellBadgeType.label -> tvPromotionTitle?.apply {
                            applyAppFont(0)
                            val color = getButtonBackgroundColor()
                            val labelShape = createGradientDrawable(0, 0, -1, 0f)
                            if (color != 0) {
                                labelShape.setColor(ColorStateList.valueOf(color))
                            }
                            val radius = dpToPxFloat(8f)
                            labelShape.setCornerRadii(buildCornerRadii(radius, 0f, 0f, radius))
                            background = labelShape
                            setViewGone(false)
                            text = title
                        }
                        ProductCellBadgeType.corner -> {
                            cornerRibbonView?.setViewGone(false)
                            cornerRibbonView?.configure(
                                text = title,
                                rotateLeft = Locale.getDefault().language != "ar"
                            )
                        }
                        ProductCellBadgeType.ribbon -> {
                            tvBadge?.let { badge ->
                                val color = getButtonBackgroundColor()
                                // The badge vector is tinted with SRC_IN, so its shape keeps its
                                // outline but takes the button color.
                                val badgeDrawable = SvgDrawableLoader.create(
                                    context.resources,
                                    R.drawable.ic_badge1,
                                    context.theme
                                )!!
                                badgeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                badge.background = badgeDrawable
                            }
                            tvBadge?.setViewGone(false)
                            tvBadge?.text = title
                        }
                        ProductCellBadgeType.star -> {
                            (tvBadge?.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // The star badge is pushed 12dp down from the top before it is
                                // shown.
                                setMargins(0, this@ProductCell.dpToPx(12f), 0, 0)
                                tvBadge?.layoutParams = this
                            }
                            tvBadge?.setViewGone(false)
                            tvBadge?.let { badge ->
                                val color = getButtonBackgroundColor()
                                val badgeDrawable = SvgDrawableLoader.create(
                                    context.resources,
                                    R.drawable.ic_badge2,
                                    context.theme
                                )!!
                                badgeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                badge.background = badgeDrawable
                            }
                            tvBadge?.text = title
                        }
                        else -> {}
                    }
                } else {
                    tvBadge?.setViewGone(true)
                    cornerRibbonView?.setViewGone(true)
                    tvPromotionTitle?.setViewGone(true)
                }

                // The name is written only when non-null, so a product without a name keeps the
                // previous title text. The subtitle comes from the promotion, not from the
                // product.
                val name = data.name
                it?.subTitle?.let { subTitle ->
                    tvSubTitle.text = subTitle
                    tvSubTitle.setViewGone(false)
                } ?: run { tvSubTitle.setViewGone(true) }
                name?.let { tvMainTitle.text = it }
                ivProduct.loadImageCropped(imageUrl = data.thumbnail)
            }
            when {
                // A starting price takes priority over everything else. For example, a product
                // with both startingPrice and hasSpecialPrice true shows "starting_price" plus the
                // starting price, and the previous price stays hidden.
                data.startingPrice != null -> {
                    tvPreviousPrice.setViewGone(true)
                    tvPrice.setTextColor(getJokerOrAppColor())
                    tvPrice.text = "${languageWords.pages.products["starting_price"]} ${data.startingPrice?.formatWithCheck()}"
                }
                // On special price, the sale price is shown in red and the regular price appears
                // in the struck-through field.
                data.hasSpecialPrice == true -> {
                    tvPreviousPrice.setViewGone(false)
                    tvPrice.setTextColor(getViewThemeAttrValue( R.color.red))
                    tvPrice.text = data.salePrice?.formatWithCheck()
                    tvPreviousPrice.text = data.regularPrice?.formatWithCheck()
                }
                else -> {
                    tvPreviousPrice.setViewGone(true)
                    tvPrice.setTextColor(getJokerOrAppColor())
                    tvPrice.text = data.regularPrice?.formatWithCheck()
                }
            }

            // Either availability flag being true counts as available; when both are null or
            // false, the sold-out branch runs.
            if (data.isAvailable == true || data.isAvailableForProductDetails == true) {
                btnAddToCart.visibility = View.VISIBLE
                tvSoldOut.visibility = View.GONE
                tvNotifyMe.visibility = View.GONE
            } else {
                // INVISIBLE, not GONE, keeps the button's space, so the rest of the card does not
                // shift.
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.apply {
                    text = languageWords.pages.products.getWord("out_of_stock")
                    visibility = View.VISIBLE
                    val radius = dpToPxFloat(8f)
                    val red = getViewThemeAttrValue(R.color.red)
                    val soldOutShape = createGradientDrawable(0, 0, -1, radius)
                    if (red != 0) {
                        soldOutShape.setColor(ColorStateList.valueOf(red))
                    }
                    // The red sold-out background is drawn at 180 of 255 alpha, so the image shows
                    // through it a little.
                    soldOutShape.alpha = 180
                    background = soldOutShape
                }
                tvNotifyMe.apply {

                    val buttonType = AppSettingsHolder.instance.productCellStyleStyle.buttonType
                    val notifyMe = data.features?.availabilityNotify
                    val productType = data.type
                    val cornerRadius = this@ProductCell.dpToPxFloat(8f)

                    // first: text color; second: background color, stroke color and label
                    val availabilityColors =
                        notifyMe?.run {
                            Pair(
                                getJokerOrAppColor(),
                                Triple(
                                    this@ProductCell.getViewThemeAttrValue(R.color.white),
                                    getJokerOrAppColor(),
                                    if (buttonType == ProductCellButtonType.corner) "\ue9ad" else languageWords.pages.products["notify_availability"]
                                )
                            )
                        } ?: run {
                            Pair(
                                this@ProductCell.getViewThemeAttrValue(R.color.dimmed_text),
                                Triple(
                                    this@ProductCell.getViewThemeAttrValue(R.color.gray_EE),
                                    this@ProductCell.getViewThemeAttrValue(R.color.gray_EE),
                                    buttonText(productType, buttonType)
                                )
                            )
                        }

                    // The 1.5dp stroke takes the second color; the fill is set just below, and
                    // only when that color is nonzero.
                    val buttonShape = createGradientDrawable(
                        0,
                        this@ProductCell.dpToPx(1.5f),
                        availabilityColors.second.second,
                        0f
                    )
                    if (availabilityColors.second.first != 0) {
                        buttonShape.setColor(ColorStateList.valueOf(availabilityColors.second.first))
                    }
                    when (buttonType) {
                        ProductCellButtonType.corner -> {
                            buttonShape.setCornerRadii(buildCornerRadii(cornerRadius, 0f, cornerRadius, cornerRadius))
                            // Corner buttons show a glyph, so their typeface is loaded from the
                            // bundled icon font asset on every bind.
                            typeface = Typeface.create(
                                Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
                                Typeface.NORMAL
                            )
                        }
                        ProductCellButtonType.wide -> {
                            buttonShape.setCornerRadii(buildCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                            applyAppFont(0)
                        }
                        ProductCellButtonType.fit -> {
                            buttonShape.setCornerRadii(buildCornerRadii(0f, cornerRadius, cornerRadius, cornerRadius))
                            applyAppFont(0)
                        }
                        else -> {}
                    }

                    text = availabilityColors.second.third
                    setTextColor(availabilityColors.first)
                    background = buttonShape
                    visibility = View.VISIBLE
                    // Only a product with notify data gets a click listener; otherwise the
                    // listener is cleared, so a reused cell does not keep reacting with the old
                    // product's data.
                    data.features?.availabilityNotify?.let { notifyData ->
                        setOnClickListener(NotifyMeClickListener(notifyData, data, this@ProductCell))
                    } ?: run { setOnClickListener(null) }
                }
            }
        }
    }
}

/**
 * Add-to-cart button (button) of a product cell. cell is the ProductCell or ProductListCell
 * that shows product; its add-to-cart callback gets the product id and type.
 */
class AddToCartClickListener(
    private val product: Product,
    button: TextView,
    private val cell: Any,
    private val productId: Long
) : View.OnClickListener {
    /**
     * The callback is read when the click happens, not when the listener is built, so a callback
     * assigned after setData still works. Any cell that is not one of the two known types does
     * nothing.
     */
    override fun onClick(view: View?) {
        val onAddToCartClick = when (cell) {
            is ProductCell -> cell.argOnAddToCartClick
            is ProductListCell -> cell.argOnAddToCartClick
            else -> null
        }
        // A null product type is passed on as an empty string.
        onAddToCartClick?.invoke(productId, product.type.orEmpty())
    }
}

/**
 * Notify-me button of a sold-out product cell. cell is the ProductCell or ProductListCell that
 * shows product; its notify-me callback gets the product's availability-notify data.
 */
class NotifyMeClickListener(
    private val availabilityNotify: Product.AvailabilityNotify,
    private val product: Product,
    private val cell: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The sheet that opens sends the request for this product.
        if (availabilityNotify.productId == null) {
            // This writes the product id into the shared notify object itself, so later clicks and
            // other holders of that object see it already filled.
            availabilityNotify.productId = product.id
        }
        // Any other kind of cell is ignored, and a null callback is skipped.
        when (cell) {
            is ProductCell -> cell.argOnNotifyMeClick?.invoke(availabilityNotify)
            is ProductListCell -> cell.argOnNotifyMeClick?.invoke(availabilityNotify)
        }
    }
}
