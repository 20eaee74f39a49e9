/*
 * Shows one product as a card with its name, a thumbnail with 8dp rounded corners, and a price
 * area whose form depends on the product's pricing. The two init blocks run in order, so the first
 * must inflate and attach the binding before the second styles the image and strikes through the
 * old price. setData is then called for each product to fill the views.
 */
package app.search

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AbstractProductPriceItemBinding
import app.category.view.BaseCardView
import app.log.toPhoneErrorCode as sizeParam
import unnamed.applyShapeCornerRadii
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.gone
import unnamed.loadImage
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product
import javax.inject.Inject

class ProductCellView(context: Context) : BaseCardView(context) {
    @Inject
    lateinit var languageWords: LanguageWords

    lateinit var binding: AbstractProductPriceItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AbstractProductPriceItemBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(sizeParam(1), sizeParam(2))
        addView(binding.root)
    }

    init {
        with(binding) {
            val radius = image.dpToPxFloat(8f)
            image.applyShapeCornerRadii(topLeft = radius, topRight = radius, bottomLeft = radius, bottomRight = radius)

            previousPrice.paintFlags = previousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    internal fun setData(item: Product) {
        binding.productName.text = item.name ?: ""
        binding.image.loadImage(item.thumbnail)

        // Branches are checked in order, so a starting price wins even when hasSpecialPrice is
        // true, and a null hasSpecialPrice falls to the regular-price case. Each branch sets the
        // old-price visibility and the price color itself, because a reused cell keeps whatever
        // the previous product left there.
        when {
            item.startingPrice != null -> {
                binding.previousPrice.gone = true
                binding.price.setTextColor(getJokerOrAppColor())
                binding.price.text = languageWords.pages.products["starting_price"] + " " + item.startingPrice?.formatWithCheck()
            }
            item.hasSpecialPrice == true -> {
                binding.previousPrice.gone = false
                binding.price.setTextColor(getViewThemeAttrValue(R.color.red))
                binding.price.text = item.salePrice?.formatWithCheck()
                binding.previousPrice.text = item.regularPrice?.formatWithCheck()
            }
            else -> {
                binding.previousPrice.gone = true
                binding.price.setTextColor(getJokerOrAppColor())
                binding.price.text = item.regularPrice?.formatWithCheck()
            }
        }
    }
}
