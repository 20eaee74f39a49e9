/*
 * Shows a captioned currency picker: a translated label above a Spinner backed by CurrencyAdapter.
 * Hilt injection must run first in init, because the label text reads the injected languageWords.
 * setData copies a list into the array the adapter shares and preselects the currency stored in
 * AppSettingsHolder. onItemSelected then reports, through argOnSelectCurrency, only picks that
 * differ from that stored currency.
 */
package app.currency.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import com.aynmacom.com.R
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.applyAppFont
import unnamed.dpToPx

internal class CurrencySpinnerView(context: Context) : LinearLayout(context), GeneratedComponentManager<Any>, AdapterView.OnItemSelectedListener {

    private var componentManager: ViewComponentManager? = null
    private var injected: Boolean = false
    private val adapter: CurrencyAdapter
    /**
     * This is the same ArrayList instance given to the adapter, and setData only mutates it in
     * place so the adapter keeps seeing it.
     */
    private val currencies: ArrayList<Currency>
    private val spinner: Spinner
    /**
     * Must be set by injection before init reaches the label text, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
    /**
     * While this is null, user selections are silently dropped.
     */
    internal var argOnSelectCurrency: ((Currency) -> Unit)? = null

    init {
        // Runs before any view is built, so languageWords is ready for the label.
        if (!injected) {
            injected = true
            (generatedComponent() as CurrencySpinnerView_GeneratedInjector).injectCurrencySpinnerView(this)
        }
        val numberAdapter = ArrayList<Currency>()
        currencies = numberAdapter

        val adapter = CurrencyAdapter(context, numberAdapter)
        this.adapter = adapter

        val spinner = Spinner(context)

        spinner.adapter = adapter
        spinner.setBackgroundColor(Color.WHITE)
        spinner.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(spinner, 50f), 0f)
        spinner.setPadding(dpToPx(spinner, 4f), 0, dpToPx(spinner, 16f), 0)


        val textColor = ContextCompat.getColor(context, R.color.dimmed_text)
        val label = TextView(context).apply {
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            applyAppFont(this, Typeface.NORMAL)
            setTextColor(textColor)
            textSize = 16f
            text = l_2.t(languageWords.common.titles, "currency")
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.RIGHT
            )
            includeFontPadding = false
            val leftPadding = dpToPx(this, 16f)
            val topPadding = dpToPx(this, 6f)
            val rightPadding = dpToPx(this, 16f)
            val bottomPadding = dpToPx(this, 12f)
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

        }
        this.spinner = spinner
        orientation = VERTICAL

        addView(label)
        addView(spinner)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

    }

    /**
     * Creates the manager lazily. The first call happens from init, during construction.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Picking the currency already stored, e.g. code "usd" when settings hold "usd", fires
     * nothing.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (currencies[position].code != AppSettingsHolder.getInstance().currency) {
            argOnSelectCurrency?.invoke(currencies[position])
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * A null list leaves the current data and selection unchanged. The incoming list is copied, so
     * later changes to it are not seen here.
     */
    internal fun setData(list: ArrayList<Currency>?) {
        if (list != null) {
            val currencies = currencies
            currencies.clear()
            currencies.addAll(list)
            adapter.notifyDataSetChanged()
            val size = list.size
            // The listener is attached only once data exists, so positions in onItemSelected index
            // into a filled list. The first position is laid out before that, so it is not reported.
            spinner.onItemSelectedListener = null
            // An empty list skips setSelection, because position 0 would not exist.
            if (size > 0) {
                spinner.setSelection(0, false)
            }
            spinner.onItemSelectedListener = this
            val currentCurrency = AppSettingsHolder.getInstance().currency
            // Selects the first currency whose code equals the stored one. If none matches, the
            // first currency stays selected.
            for (index in 0 until size) {
                val code = list[index].code
                if (code != null && currentCurrency == code) {
                    // The listener is attached by now, so this may reach onItemSelected. The code
                    // equals the stored currency there, so no callback follows.
                    spinner.setSelection(index)
                    return
                }
            }
        }
    }
}
