/*
 * Renders one product as a fixed-height card row: a rounded image, name, prices, an add-to-cart
 * button with an in-cart count badge, a sold-out label and a calorie line. A caller assigns
 * languageWords and onItemClick, then calls setData for each product. setData restyles the cart
 * button, badge, price and availability views from that product, so a reused cell reflects the new
 * product's state. Tapping the add-to-cart button hands the bound product back through
 * onItemClick.
 */
package product.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import app.binding.CellRestuarantProductBinding
import app.category.view.BaseCardView
import app.layout.LayoutSize
import unnamed.applyShapeCornerRadii
import unnamed.buildCornerRadii
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.loadImageCropped
import unnamed.setViewGone
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product
import drawables.DrawableFactory

class ProductCellView(context: Context) : BaseCardView(context, 10) {

    /**
     * Invoked with the product from the latest setData call when its add-to-cart button is tapped;
     * while null, taps do nothing.
     */
    internal var onItemClick: ((Product) -> Unit)? = null

    /**
     * Must be assigned before setData shows a calorie line, which reads the products page words.
     */
    lateinit var languageWords: LanguageWords

    /**
     * Inflated unattached; init then adds its root to this card.
     */
    var binding: CellRestuarantProductBinding = CellRestuarantProductBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.resolve(1), dpToPx(105f))
        addView(binding.root)

        // One 8dp radius rounds all four image corners and the left side of the sold-out label.
        val radius = dpToPxFloat(8f)
        binding.ivProduct.applyShapeCornerRadii(radius, radius, radius, radius)
        binding.tvSoldOut.apply {
            text = languageWords.pages.products["out_of_stock"]
            val pivotColor = getViewThemeAttrValue(R.color.red)
            val shape = b1_2.d(0, 0, -1, 0F)
            // A zero colour result is not applied, leaving the shape's own fill.
            if (pivotColor != 0) shape.setColor(ColorStateList.valueOf(pivotColor))
            // Only the left corners are rounded, so the label's right edge stays square.
            shape.setCornerRadii(
                buildCornerRadii(
                    topLeft = radius,
                    topRight = 0F,
                    bottomRight = 0F,
                    bottomLeft = radius
                )
            )
            background = shape
        }
    }

    internal fun setData(data: Product?) {
        data?.also { item ->

            binding.btnAddToCart.setOnClickListener { onItemClick?.invoke(item) }

            val radius = dpToPxFloat(8f)
            val shape: GradientDrawable
            // Cart state picks the button border: the app or joker colour with a visible count
            // badge when selected, a light border with a hidden badge otherwise; both fill white
            // when that colour resolves to non-zero.
            if (item.isSelectedInCart) {
                binding.tvBadgeCount.apply {
                    // A selected item with no quantity still shows 1.
                    text = item.quantityInCart?.toString() ?: "1"
                    background = DrawableFactory.roundedDrawable(
                        radius = dpToPxFloat(180f),
                        color = getButtonBackgroundColor()
                    )
                    setViewGone(false)
                }
                val innerColor = getViewThemeAttrValue(R.color.white)
                val borderColor = getJokerOrAppColor()
                shape = b1_2.d(0, dpToPx(1f), borderColor, radius)
                if (innerColor != 0) shape.setColor(ColorStateList.valueOf(innerColor))
            } else {
                binding.tvBadgeCount.setViewGone(true)
                val innerColor = getViewThemeAttrValue(R.color.white)
                val borderColor = getViewThemeAttrValue(R.color.light_border)
                shape = b1_2.d(0, dpToPx(1f), borderColor, radius)
                if (innerColor != 0) shape.setColor(ColorStateList.valueOf(innerColor))
            }
            // Assigned after either branch, so the button always carries the current product's
            // border.
            binding.btnAddToCart.background = shape

            if (item.promotion != null){
                // The promo line is hidden when the promotion has no subtitle.
                if (item.promotion?.subTitle != null) {
                    binding.txtPromo.text = item.promotion?.subTitle
                    binding.txtPromo.visibility = View.VISIBLE
                } else
                    binding.txtPromo.visibility = View.GONE

                if (item.name != null)
                    binding.txtProductName.text = item.name

                binding.ivProduct.loadImageCropped(item.thumbnail)
            }

            // A null special-price flag counts as false, showing only the regular price in the app
            // colour.
            if (item.hasSpecialPrice == true) {
                // Strike-through is OR-ed into the existing paint flags so other text flags stay
                // set.
                binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPreviousPrice.setViewGone(false)
                binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.txtPrice.text = item.salePrice?.formatWithCheck()
                binding.tvPreviousPrice.text = item.regularPrice?.formatWithCheck()
            } else {
                binding.tvPreviousPrice.setViewGone(true)
                binding.txtPrice.setTextColor(getJokerOrAppColor())
                binding.txtPrice.text = item.regularPrice?.formatWithCheck()
            }
            // Either availability flag being true hides the sold-out label; null flags count as
            // not available.
            if (item.isAvailable == true || item.isAvailableForProductDetails == true)
                binding.tvSoldOut.setViewGone(true)
            else
                binding.tvSoldOut.setViewGone(false)
        }

        // Runs even when data is null, which hides the line. Values below 1 also hide it; 250.7
        // shows as 250 followed by the localized calories word, because toInt truncates.
        if ((data?.calories ?: 0.0) >= 1) {
            binding.tvCalories.setViewGone(false)
            binding.tvCalories.setTitle("${if (data?.calories != null) data?.calories?.toInt() else ""} ${languageWords.pages.products["calories"]}")
        } else
            binding.tvCalories.setViewGone(true)
    }

    companion object { const val VIEW_TYPE = 0 }
}
