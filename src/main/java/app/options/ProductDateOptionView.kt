/*
 * Shows a date-type product option as a gray title above a rounded DateView, stacked vertically.
 * setData routes the DateView's chosen date to onSetDate together with the option id. It also sets
 * the title, adding a red asterisk for required options, and shows either the stored input or a
 * hint.
 */
package app.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.window.layout.d_2
import app.extensions.AppHelpers.Companion.linearLayoutParams
import app.size.ViewSize
import app.widget.BaseOptionLayout
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.DateView
import unnamed.applyAppFont as applyFont
import unnamed.dpToPx
import unnamed.dpToPxFloat

class ProductDateOptionView(context: Context) : BaseOptionLayout(context, 1) {


    lateinit var languageWords: LanguageWords
    /**
     * Called with the date string from DateView and the id of the option passed to the latest
     * setData.
     */
    internal var onSetDate: ((String, Long) -> Unit)? = null
    private val titleView = TextView(context).apply {
        applyFont(1)
        setTextColor(Color.GRAY)
        layoutParams = linearLayoutParams(ViewSize.MATCH_PARENT.code, ViewSize.WRAP_CONTENT.code)
    }

    private val dateView = DateView(context, null).apply {

        // Rounded background filled with the border color
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = b1_2.d(0, 0, -1, dpToPxFloat(8f))
        if (borderColor != 0) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        background = drawable
        val padding8 = dpToPx(8f)
        setPadding(
            padding8,
            padding8,
            padding8,
            padding8
        )
        layoutParams = linearLayoutParams(ViewSize.MATCH_PARENT.code, ViewSize.WRAP_CONTENT.code).apply {
            // The 8dp top margin separates the date box from the title.
            setMargins(0, dpToPx(8f), 0, 0)
        }
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(dateView)
        layoutParams = linearLayoutParams(ViewSize.MATCH_PARENT.code, ViewSize.WRAP_CONTENT.code)
    }

    internal fun setData(productOption: ProductOption) {
        // The lambda captures productOption, so each call rebinds the callback to that option's
        // id.
        dateView.onSetDate = {
            this.onSetDate?.invoke(it, productOption.id)
        }


        dateView.setData(productOption)

        titleView.text = productOption.name

        if (productOption.required == true) {
            // Append a red required marker
            d_2.c(titleView, " *", Color.RED)
        }

        // A stored input takes priority over any hint; with no input, the hint is the description,
        // or the localized select_date word when the description is null or empty.
        if (productOption.inputField.length > 0) {
            dateView.setText(String.format(productOption.inputField))
        } else {
            dateView.setHint(when {
                productOption.description.isNullOrEmpty() -> languageWords.pages.products["select_date"]
                else -> productOption.description
            })
        }
    }



}
