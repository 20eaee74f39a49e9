/*
 * Shows one product option value as a cell. The cell has a label, a background drawable coloured
 * from the value's displayValue, and a check indicator. The check's drawable and theme colour are
 * set once in init, and setData rebinds the text, colour and check visibility for each value.
 */
package app.product

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import app.binding.CellColorBinding
import app.log.toPhoneErrorCode as layoutSize
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import unnamed.setViewGone
import com.aynmacom.com.R
import com.elmerio.model.components.ProductOption

class ColorOptionView(context: Context) : ConstraintLayout(context) {
    var binding: CellColorBinding

    init {
        // Inflates without attaching to this view, then adds the root explicitly below.
        binding = CellColorBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,this,false)
        layoutParams = LinearLayout.LayoutParams(layoutSize(2), layoutSize(2), 0.0f)
        addView(binding.root)
        binding.ivIsCheck.background = b1_2.d(
            Color.TRANSPARENT,
            0,
            Color.WHITE,
            dpToPxFloat(this,16f),
        ).apply {
            // A zero result from the theme lookup leaves the check drawable's fill colour unset.
            getViewThemeAttrValue(
                this@ColorOptionView,
                R.color.transparent_background_darken,
            ).takeIf { it != 0 }?.let {
                setColor(ColorStateList.valueOf(it))
            }
        }
    }

    /**
     * Every call resets the text, swatch background and check visibility, so a recycled cell keeps
     * nothing from the value it showed before.
     */
    internal fun setData(item: ProductOption.OptionValue) {
        binding.textView.text = item.name.orEmpty()
        binding.leftImage.background = b1_2.d(
            0,
            dpToPx(this, 2f),
            l_2.j(parseColorOrTransparent(item.displayValue)),
            dpToPxFloat(this, 16f),
        ).apply {
            // A displayValue that is null or not a colour string such as #RRGGBB is treated
            // as transparent; a fully transparent 0 skips setColor.
            parseColorOrTransparent(item.displayValue).takeIf { it != 0 }?.let {
                setColor(
                    ColorStateList.valueOf(
                        it
                    )
                )
            }
        }
        // The check is hidden for unselected values, so only the selected cell shows it.
        setViewGone(binding.ivIsCheck, !item.isSelected)
    }

    /**
     * Color.parseColor throws on malformed input, and runCatching turns that into
     * Color.TRANSPARENT (0). For example, "#12" or "abc" both yield 0.
     */
    private fun parseColorOrTransparent(value: String?): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT
}
