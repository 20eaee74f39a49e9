/*
 * Shows a titled language picker over the supported languages and reports a different choice
 * through argOnSelectLanguage. Items live in the adapter's own list. setData refills that list,
 * attaches the listener and selects the entry matching the injected current language.
 * onItemSelected compares each pick's isoCode with currentLang, so re-selecting the active
 * language, including the one setData restores, triggers nothing.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView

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
import androidx.core.content.ContextCompat
import app.extensions.AppHelpers
import com.aynmacom.com.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import eltatix.LanguageViewBase
import eltatix.SupportedArrayAdapter
import javax.inject.Inject
import unnamed.applyAppFont
import unnamed.dpToPx

class ItemLanguageView(
    context: Context,
    attrs: AttributeSet?
) : LanguageViewBase(context, attrs), AdapterView.OnItemSelectedListener {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var appSetting: AppSetting
    /**
     * The language in use; its isoCode decides both which entry setData selects and whether a pick
     * is reported.
     */
    @Inject lateinit var currentLang: SchemaModel.Supported
    @Inject lateinit var appData: AppData

    /**
     * Receives the chosen language; while it is null, picks are dropped.
     */
    internal var argOnSelectLanguage: ((SchemaModel.Supported) -> Unit)? = null

    private val languageAdapter = SupportedArrayAdapter(context)
    private val spinner = Spinner(context).apply {
        adapter = languageAdapter
        setBackgroundColor(Color.WHITE)
        layoutParams = AppHelpers.linearLayoutParams(
            1,
            heightFallback = dpToPx(this, 50f)
        )
        // The menu theme gets 8dp on the left only; other themes get 4dp on the left and 16dp on
        // the right.
        if (appData.themeType == AppData.ThemeType.menu) {
            setPadding(dpToPx(this, 8f), 0, 0, 0)
        } else {
            setPadding(dpToPx(this, 4f), 0, dpToPx(this, 16f), 0)
        }
    }


    init {
        orientation = VERTICAL

        addView(TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
            textSize = 16f
            text = l_2.t(languageWords.common.titles, "language")
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            layoutParams = AppHelpers.frameLayoutParams(
                2,
                2,
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            )
            includeFontPadding = false
            applyAppFont(this, Typeface.NORMAL)
            dpToPx(this, 16f).let {
                setPadding(it, dpToPx(this, 6f), it, dpToPx(this, 12f))
            }
        })

        addView(spinner)

        layoutParams = AppHelpers.frameLayoutParams(
            1,
            2
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getOrNull yields null for a position outside the adapter's items, and that pick is then
        // ignored.
        val supported = languageAdapter.items.getOrNull(position)
        if (supported != null && supported.isoCode != currentLang.isoCode) {
            argOnSelectLanguage?.invoke(supported)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    internal fun setData(data: ArrayList<SchemaModel.Supported>?) {
        if (data != null) {
            languageAdapter.items.clear()
            languageAdapter.items.addAll(data)
            languageAdapter.notifyDataSetChanged()
            // Attached before setSelection, so the selection made here reaches onItemSelected. It
            // is not forwarded, because its isoCode equals currentLang's.
            spinner.onItemSelectedListener = this
            // indexOfFirst picks the first entry with the current isoCode; for items en, de, fr
            // with current de, it selects position 1.
            spinner.setSelection(data.indexOfFirst { it.isoCode == currentLang.isoCode })
        }
    }

}
