/*
 * Shows a titled currency picker whose spinner is backed by a list the view owns, and reports the
 * user's choice through argOnSelectCurrency. setData replaces the list contents and resets the
 * spinner to the first entry with no listener attached. It then attaches the listener and moves to
 * the currency saved in AppSettingsHolder. onItemSelected forwards a pick only when its code
 * differs from that saved currency, so restoring the saved choice is not reported as a change.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.l_2
import app.currency.widgets.CurrencyAdapter
import app.currency.widgets.InjectableLinearLayout
import app.extensions.AppHelpers
import com.aynmacom.com.R
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.singleton.AppSettingsHolder
import javax.inject.Inject
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getViewThemeAttrValue

class RestaurantCurrencyView(
    context: Context,
    attrs: AttributeSet?
) : InjectableLinearLayout(context, attrs), AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Set by the owner; while it is null, selections are dropped.
     */
    internal var argOnSelectCurrency: ((Currency) -> Unit)? = null


    /**
     * The same list instance backs currencyAdapter, so setData edits it in place and notifies the
     * adapter instead of building a new one.
     */
    private val currencies = ArrayList<Currency>()
    private val currencyAdapter = CurrencyAdapter(context, currencies)
    private val spinner = Spinner(context).apply {
        adapter = currencyAdapter
        setBackgroundColor(Color.WHITE)
        layoutParams = AppHelpers.linearLayoutParams(
            1,
            heightFallback = dpToPx(this, 50f)
        )
        dpToPx(this, 4f).let {
            setPadding(it, 0, it, 0)
        }
    }


    init {
        orientation = VERTICAL

        addView(TextView(context).apply {
            setTextColor(getViewThemeAttrValue(this, R.color.dimmed_text))
            textSize = 16f
            text = l_2.t(languageWords.common.titles, "currency")
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            layoutParams = AppHelpers.frameLayoutParams(
                2,
                2,
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            )
            includeFontPadding = false
            applyAppFont(this, Typeface.NORMAL)
            dpToPx(this, 16f).let {
                setPadding(it, it, it, 0)
            }
        })

        addView(spinner)

        layoutParams = AppHelpers.frameLayoutParams(
            1,
            2
        )

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Indexes currencies directly by the spinner position, which lines up with the adapter
        // because both share this list.
        if (currencies[position].code != AppSettingsHolder.instance.currency) {
            argOnSelectCurrency?.invoke(currencies[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    internal fun setData(data: ArrayList<Currency>?) {
        // A null list leaves the current entries and selection untouched.
        if (data != null) {
            currencies.clear()
            currencies.addAll(data)
            currencyAdapter.notifyDataSetChanged()
            val size = data.size
            // The listener is attached only once data has loaded, so selections made before then
            // report nothing. The first position is laid out before that, so it is not reported.
            spinner.onItemSelectedListener = null
            if (size > 0) {
                spinner.setSelection(0, false)
            }
            spinner.onItemSelectedListener = this
            val currentCurrencyCode = AppSettingsHolder.instance.currency
            // Selects the first entry whose code equals the saved currency and stops; with no
            // match the spinner stays on position 0. For a list of three where the saved code sits
            // at index 2, setSelection(2) reports position 2, whose code equals the setting, so
            // argOnSelectCurrency is not called.
            for (i in 0 until size) {
                val currentCode = data[i].code
                if (currentCode != null && currentCurrencyCode == currentCode) {
                    spinner.setSelection(i)
                    return
                }
            }
        }
    }

}
