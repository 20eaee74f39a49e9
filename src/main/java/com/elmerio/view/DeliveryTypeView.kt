/*
 * Renders a selectable delivery option card: an icon text, a name and a check badge over a
 * background drawable built by b1_2.d. init applies the unselected look and gives the badge a
 * faint circular tint. updateSelection swaps between the selected and unselected stroke, fill and
 * text colors, and setDeliveryText fills the two labels.
 */
package com.elmerio.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import databinding.ViewDeliveryTypeBinding
import app.size.ViewSize
import drawables.color
import unnamed.applyTextJokerColor
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.setViewGone

class DeliveryTypeView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    var binding: ViewDeliveryTypeBinding =
        ViewDeliveryTypeBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )


    init {
        layoutParams =
            LayoutParams(ViewSize.WRAP_CONTENT.value, ViewSize.MATCH_PARENT.value)
        addView(binding.root)


        // This block matches the unselected branch of updateSelection, so both must change
        // together to keep a fresh view and a deselected one identical.
        val strokeSize = this.dpToPx(1f)
        val strokeColor = this.getViewThemeAttrValue(R.color.lighter_border3)
        val backgroundColor = this.getViewThemeAttrValue(R.color.white)
        val drawable = b1_2.d(0, strokeSize, strokeColor, this.dpToPxFloat(8.0f))
        // The fill is set only when the theme lookup gives a nonzero value; otherwise no fill is
        // applied here.
        if (backgroundColor != 0) {
            drawable.setColor(ColorStateList.valueOf(backgroundColor))
        }
        background = drawable

        binding.icCheck.background =
            color(
                radius = this@DeliveryTypeView.dpToPxFloat(180f),
                solid = l_2.j(getButtonBackgroundColor())
            )
        // Alpha 35 of 255 is roughly 14% opacity, leaving a faint circle of the button color.
        // updateSelection never resets it.
        binding.icCheck.background.alpha = 35
    }


    /**
     * When selected, the badge is shown, the texts take joker colors, and a 2 dp stroke uses the
     * button background color as both stroke and fill. When unselected, the badge is hidden and
     * the init look is restored.
     */
    fun updateSelection(selected: Boolean) {

        binding.icCheck.setViewGone(!selected)

        val drawable: GradientDrawable
        if (selected) {
            // bind colors to jokers
            binding.tvDeliveryIcon.applyTextJokerColor()
            binding.tvDeliveryName.applyTextJokerColor()

            val strokeSize = this.dpToPx(2f)
            val strokeColor = getButtonBackgroundColor()
            val backgroundColor = getButtonBackgroundColor()
            drawable = b1_2.d(0, strokeSize, strokeColor, this.dpToPxFloat(8.0f))
            if (backgroundColor != 0) {
                drawable.setColor(ColorStateList.valueOf(backgroundColor))
            }

        } else {
            binding.tvDeliveryIcon.setTextColor(getJokerOrAppColor())
            binding.tvDeliveryName.setTextColor(this.getViewThemeAttrValue(R.color.default_text_color))

            val strokeSize = this.dpToPx(1f)
            val strokeColor = this.getViewThemeAttrValue(R.color.lighter_border3)
            val backgroundColor = this.getViewThemeAttrValue(R.color.white)
            drawable = b1_2.d(0, strokeSize, strokeColor, this.dpToPxFloat(8.0f))
            if (backgroundColor != 0) {
                drawable.setColor(ColorStateList.valueOf(backgroundColor))
            }

        }
        background = drawable
    }

    /**
     * A null icon leaves the icon TextView empty.
     */
    fun setDeliveryText(deliveryIcon: String?, deliveryTitle: String) {
        binding.tvDeliveryIcon.text = deliveryIcon
        binding.tvDeliveryName.text = deliveryTitle
    }
}
