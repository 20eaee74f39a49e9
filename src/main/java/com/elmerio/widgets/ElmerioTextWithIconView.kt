package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import app.extensions.AppHelpers
import unnamed.applyAppFont
import unnamed.applyTextJokerColor
import unnamed.getJokerOrAppColor

/**
 * A title with an icon-font glyph beside it, at the end unless icon_start is set.
 */
class ElmerioTextWithIconView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = ElmerioIcons(context, null)
    private val titleView = ElmerioTextView(context, null)

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    var icon: String?
        get() = iconView.text?.toString()
        set(value) {
            iconView.text = value
        }

    var titleColor: Int
        get() = titleView.currentTextColor
        set(value) {
            titleView.setTextColor(value)
        }

    var iconColor: Int
        get() = iconView.currentTextColor
        set(value) {
            iconView.setTextColor(value)
        }

    /**
     * Gap in pixels between the icon and the title.
     */
    var space: Int = 0
        set(value) {
            field = value
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.marginStart = value
            getChildAt(1).layoutParams = params
        }

    init {
        orientation = HORIZONTAL
        val typedArray = context.theme.obtainStyledAttributes(attrs, AppHelpers.iconTextAttrs, 0, 0)

        gravity = if (typedArray.getBoolean(7, false)) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        if (typedArray.getBoolean(5, false)) {
            addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        } else {
            addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        space = typedArray.getDimensionPixelSize(0, 0)

        applyAppFont(titleView, if (typedArray.getBoolean(6, false)) Typeface.BOLD else Typeface.NORMAL)
        val textSize = typedArray.getFloat(10, 14f)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        title = typedArray.getString(8)
        val iconCode = typedArray.getInt(3, 0)
        if (iconCode != 0) {
            icon = String(Character.toChars(iconCode))
        }

        if (typedArray.hasValue(9)) {
            titleColor = typedArray.getColor(9, titleColor)
        }
        if (typedArray.hasValue(4)) {
            iconColor = typedArray.getColor(4, iconColor)
        }
        if (typedArray.getBoolean(2, false)) {
            applyTextJokerColor(titleView)
            applyTextJokerColor(iconView)
        }
        if (typedArray.getBoolean(1, false)) {
            titleColor = getJokerOrAppColor()
            iconColor = getJokerOrAppColor()
        }
        typedArray.recycle()
    }
}
