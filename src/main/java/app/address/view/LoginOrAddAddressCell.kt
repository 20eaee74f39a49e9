/*
 * Card cell for the login or add address entry. At construction it inflates its layout without
 * attaching, adds it, and gives the card a rounded white background. It then draws a dashed border
 * in the app color on that background and tints the icon text to match.
 */
package app.address.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2

import com.aynmacom.com.R
import com.elmerio.model.LanguageWords

import app.binding.AbstractIconNameItemBinding
import app.layout.LayoutSize

import app.category.view.BaseCardView
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue

class LoginOrAddAddressCell constructor(context: Context) : BaseCardView(context, 13) {

    val binding: AbstractIconNameItemBinding
    lateinit var languageWords: LanguageWords

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.cell_login_or_add_address,
            this,
            false
        )
        layoutParams = FrameLayout.LayoutParams(LayoutSize.resolve(1), LayoutSize.resolve(2), 0)
        addView(binding.root)

        val fillColor = getViewThemeAttrValue(this, R.color.white)
        val roundedBackground = b1_2.d(0, 0, -1, dpToPxFloat(this, 8f))
        if (fillColor != 0) {
            roundedBackground.setColor(ColorStateList.valueOf(fillColor))
        }
        background = roundedBackground

        // Dashed border in the app color
        val dashedBackground = background as GradientDrawable
        // Stroke 3 px wide, drawn as 15 px dashes with 10 px gaps.
        dashedBackground.setStroke(3, getJokerOrAppColor(), 15f, 10f)
        background = dashedBackground

        // The icon text takes the same app color as the dashed border.
        binding.elmerioIcons.setTextColor(getJokerOrAppColor())
    }

}
