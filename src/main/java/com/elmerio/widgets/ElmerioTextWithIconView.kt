/*
 * Horizontal LinearLayout with exactly two children, a title text view and an icon-font view. init
 * adds them in an order chosen by an XML attribute. init reads the styled attributes once;
 * afterwards the setters change text, colours, gap, gravity and enabled state. The icon is a
 * single code point shown as text, and both children start at one shared text size.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import styleable.Styleables
import unnamed.applyAppFont
import unnamed.applyTextJokerColor
import unnamed.dpToPx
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

    // Both children exist before init runs, since Kotlin runs property initializers and init
    // blocks in declaration order.
    private val iconView = ElmerioIcons(context, null)
    private val titleView = ElmerioTextView(context, null)

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    internal var icon: String?
        get() = iconView.text?.toString()
        set(value) {
            iconView.text = value
        }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    internal fun setIcon(icon: CharSequence?) {
        iconView.text = icon
    }

    internal fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    internal fun setIconColor(color: Int) {
        iconView.setTextColor(color)
    }

    internal fun setCentered(centered: Boolean) {
        // Not centered means start-aligned and vertically centered, the same result init gives
        // when attribute 7 is true.
        gravity = if (centered) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * An inactive button takes no clicks and is drawn faded.
     */
    fun setActive(active: Boolean) {
        isEnabled = active
        isClickable = active
        alpha = if (active) 1f else 0.5f
    }

    /**
     * Gap between the icon and the title, in dp.
     */
    internal fun setSpace(space: Float) {
        // Converts dp to pixels first, because setGap takes pixels.
        setGap(dpToPx(space))
    }

    private fun setGap(pixels: Int) {
        // New WRAP_CONTENT params replace the second child's existing ones, dropping any other
        // margins it had.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginStart = pixels
        // The gap goes on whichever child was added second, icon or title. Both children must
        // already be added, or getChildAt returns null.
        getChildAt(1).layoutParams = params
    }

    init {
        orientation = HORIZONTAL
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.iconTextAttrs, 0, 0)

        gravity = if (typedArray.getBoolean(7, false)) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        // When attribute 5 is true, the icon goes before the title; otherwise the title comes
        // first.
        if (typedArray.getBoolean(5, false)) {
            addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        } else {
            addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // Attribute 0 is a dimension already in pixels, so it skips the dp conversion that
        // setSpace does.
        setGap(typedArray.getDimensionPixelSize(0, 0))

        applyAppFont(titleView, if (typedArray.getBoolean(6, false)) Typeface.BOLD else Typeface.NORMAL)
        // One size in sp, 14 by default, applies to both the title and the icon.
        val textSize = typedArray.getFloat(10, 14f)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        setTitle(typedArray.getString(8))
        // Attribute 3 is a Unicode code point, and 0 means no icon. Character.toChars also handles
        // points that need two UTF-16 chars.
        val iconCode = typedArray.getInt(3, 0)
        if (iconCode != 0) {
            setIcon(String(Character.toChars(iconCode)))
        }

        if (typedArray.hasValue(9)) {
            setTitleColor(typedArray.getColor(9, 0))
        }
        if (typedArray.hasValue(4)) {
            setIconColor(typedArray.getColor(4, 0))
        }
        // Joker colouring runs after the explicit colours from attributes 9 and 4, and attribute 1
        // runs after it. Whichever later step is enabled decides the final colours.
        if (typedArray.getBoolean(2, false)) {
            applyTextJokerColor(titleView)
            applyTextJokerColor(iconView)
        }
        if (typedArray.getBoolean(1, false)) {
            setTitleColor(getJokerOrAppColor())
            setIconColor(getJokerOrAppColor())
        }
        // The TypedArray must be recycled after the last read; no attribute may be read after this
        // point.
        typedArray.recycle()
    }
}
