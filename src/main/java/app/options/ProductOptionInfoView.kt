/*
 * Shows the product header card of an option sheet: rounded image, name, price and an optional
 * quantity stepper. For a special price, setData shows the sale price in red with the regular
 * price struck through; otherwise it shows the regular price in the app color. Quantity changes
 * from the plus and minus buttons or from typed text are only reported through onChangeQuantity.
 * Besides the initial value set in setData, this view does not write the count field itself.
 */
package app.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import app.binding.ViewInfoProductOptionBinding
import app.category.view.BaseCardView
import app.size.ViewSize
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.order.Price
import unnamed.primaryColor as getAppColor
import unnamed.applyShapeCornerRadii
import unnamed.dpToPxFloat
import unnamed.loadImage
import unnamed.setViewGone

class ProductOptionInfoView(context: Context) : BaseCardView(context, gravity = Gravity.CENTER) {

    /**
     * Receives the proposed quantity: the current value plus or minus one from the buttons, or the
     * typed number.
     */
    internal var onChangeQuantity: ((Int) -> Unit)? = null
    lateinit var languageWords: LanguageWords
    /**
     * Kept so that a repeated setData removes the previous watcher before adding a new one;
     * otherwise every edit would be reported once per call.
     */
    private var quantityWatcher: TextWatcher? = null
    var binding: ViewInfoProductOptionBinding = ViewInfoProductOptionBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        false
    )

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewSize.MATCH_PARENT.value,
            ViewSize.WRAP_CONTENT.value,
            0f
        )
        addView(binding.root)

        // Adds strike-through to the existing paint flags without clearing the others.
        binding.tvPreviousPrice.paintFlags =
            binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val radius = dpToPxFloat(8f)
        binding.ivProduct.applyShapeCornerRadii(
            radius,
            radius,
            radius,
            radius
        )

        binding.quantityText.text = l_2.t(languageWords.pages.products, "quantity")

        // UI: rounded background filled with the border color
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = b1_2.d(0, 0, -1, radius)
        if (borderColor != 0) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        binding.quantityView.root.background = drawable
    }

    fun setData(productModel: ProductModelForOptionSheet?) {
        binding.ivProduct.loadImage(productModel?.image)
        binding.productName.text = productModel?.name

        //Price
        var price: Price? = null
        // Only an explicit true counts; a null model or flag falls through to the regular price.
        if (productModel?.hasSpecialPrice == true) {
            binding.tvPreviousPrice.setViewGone(false)

            binding.productPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
            binding.tvPreviousPrice.text = productModel.regularPrice?.formatWithCheck()

            price = productModel.salePrice
        } else {
            binding.tvPreviousPrice.setViewGone(true)

            binding.productPrice.setTextColor(getAppColor())
            price = productModel?.regularPrice
        }
        binding.productPrice.text = price?.formatWithCheck()

        // Quantity
        var showQuantity = productModel?.hideQuantity == false
        //no need to show quantity view when user can buy one item only for one customer.
        if (productModel?.maxItemsPerUser?.toInt() == 1) {
            showQuantity = false
        }

        if (showQuantity) {
            // Starts at the model's quantity, or 1 when it has none.
            binding.quantityView.etCount.setText((productModel?.quantity ?: 1).toString())

            binding.quantityView.btnAdd.setOnClickListener {
                // Nothing is proposed if the field text is not a plain integer.
                val current = binding.quantityView.etCount.text.toString().toIntOrNull() ?: return@setOnClickListener
                onChangeQuantity?.invoke(current + 1)
            }

            binding.quantityView.btnSub.setOnClickListener {
                val current = binding.quantityView.etCount.text.toString().toIntOrNull() ?: return@setOnClickListener
                // Minus never proposes a value below 1, e.g. "3" gives 2 while "1" gives nothing.
                if (current > 1) {
                    onChangeQuantity?.invoke(current - 1)
                }
            }
            quantityWatcher?.let { binding.quantityView.etCount.removeTextChangedListener(it) }
            binding.quantityView.etCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Typed text is parsed and reported only when l_2.A returns true for it.
                    if (l_2.A(editable.toString())) {
                        onChangeQuantity?.invoke(Integer.parseInt(editable.toString()))
                    }
                }
            }.also { quantityWatcher = it })

        } else {
            // Hides the whole quantity container whenever hideQuantity is not false or a user may
            // buy only one item.
            binding.containerQuantity.setViewGone(true)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
