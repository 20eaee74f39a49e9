/*
 * Builds a card holding one centered, underlined, white-text label for loading more search
 * results. The label gets its own padded background, tinted with getJokerOrAppColor when that
 * returns a nonzero color. The init block configures the label first, then sets the card's own
 * layout params and margins, and only then adds the label.
 */
package app.search

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.l_2
import androidx.fragment.app.b1_2
import app.category.view.BaseCardView
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import app.layout.marginParams
import com.elmerio.model.LanguageWords
import javax.inject.Inject

class LoadMoreView(context: Context) : BaseCardView(context) {
    @Inject
    lateinit var languageWords: LanguageWords

    init {
        val button = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.WHITE)
            textSize = 18f
            text = l_2.t(languageWords.common.elements, "load_more")
            includeFontPadding = false
            // The OR keeps the TextView's existing flags and adds the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            applyAppFont(0)
            gravity = Gravity.CENTER
            val hPadding = dpToPx(16f)
            val vPadding = dpToPx(8f)

            val color = getJokerOrAppColor()
            val backgroundDrawable = b1_2.d(0, 0, Color.WHITE, vPadding)
            // A result of 0 skips the tint, leaving the drawable as b1_2.d created it.
            if (color != 0) {
                backgroundDrawable.setColor(ColorStateList.valueOf(color))
            }

            background = backgroundDrawable

            setPadding(hPadding, vPadding, hPadding, vPadding)
            layoutParams = marginParams(1, 2)
        }

        val vPadding = dpToPx(16f)
        val hPadding = dpToPx(8f)

        // setMargins takes left, top, right and bottom in that order. The card therefore gets 16dp
        // on the left, right and bottom, and 8dp on top.
        layoutParams = marginParams(1, 2).apply {
            setMargins(vPadding, hPadding, vPadding, vPadding)
        }

        addView(button)
    }
}
