/*
 * A horizontal row with an icon-font glyph followed by a title label, used as one resend option.
 * Callers fill it through setContent and restyle it through applyColors, which replaces the whole
 * background and recolours both labels at once. Until applyColors runs, the row has no background
 * of its own and both labels stay black.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.l_2
import androidx.fragment.app.b1_2
import app.extensions.AppHelpers.Companion.linearLayoutParams
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.dpToPxFloat

class ResendBtn(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Internal so the container can reach the label. The 8dp padding on each side keeps the title
     * text apart from the icon next to it.
     */
    internal val tvTitle = TextView(context).apply {
        textSize = 14f
        includeFontPadding = false
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        applyAppFont(1)
        setPadding(dpToPx(8f),0,dpToPx(8f),0)
        layoutParams = linearLayoutParams(2, 1)
    }

    // Shows a glyph from the bundled icon font
    private val tvIcon = TextView(context).apply {
        textSize = 14f
        includeFontPadding = false
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        // The asset font is loaded again each time a button is constructed, then wrapped with
        // NORMAL style.
        typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
        layoutParams = linearLayoutParams(2, 1)
    }

    init {
        // The icon is added first, so it sits at the start of the row, ahead of the title.
        addView(tvIcon)
        addView(tvTitle)
        val verticalPadding = dpToPx(3f)
        val horizontalPadding = dpToPx(16f)
        setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding)
    }

    fun setContent(title:String, icon:Int){
        tvTitle.text = title
        tvIcon.text = l_2.x(icon)
    }

    fun applyColors(strokeColor:Int, contentColor:Int) {
        // A fresh drawable is built on every call, so switching between states never reuses an
        // earlier background. The fill is forced to white whatever strokeColor is.
        background = b1_2.d(0, dpToPx(1.5f), strokeColor, dpToPxFloat(4f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        tvIcon.setTextColor(contentColor)
        tvTitle.setTextColor(contentColor)
    }
}
