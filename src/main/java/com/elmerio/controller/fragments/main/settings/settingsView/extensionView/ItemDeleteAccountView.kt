/*
 * Builds a settings row for deleting the customer account. At construction it inflates the
 * view_logout layout into itself and sets fixed layout sizes. It then fills the title from the
 * customers page words under the delete_customer key and shows the icon glyph in the theme's
 * dimmed text colour.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.LayoutSize
import app.settings2.ItemDeleteAccountViewBase
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import javax.inject.Inject
import unnamed.getViewThemeAttrValue

class ItemDeleteAccountView(
    context: Context,
    attrs: AttributeSet?
): ItemDeleteAccountViewBase(context, attrs) {

    /**
     * Read inside init, so it must already hold a value by then, or the lateinit access throws.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    init {
        View.inflate(context, R.layout.view_logout,this)
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.resolve(1), LayoutSize.resolve(2))
        findViewById<ElmerioTextView>(R.id.tv_title).text = l_2.t(languageWords.pages.customers, "delete_customer")
        findViewById<ElmerioIcons>(R.id.tv_icon).text = "\uf041"
        findViewById<ElmerioIcons>(R.id.tv_icon).setTextColor(getViewThemeAttrValue(this, R.color.dimmed_text))
    }
}
