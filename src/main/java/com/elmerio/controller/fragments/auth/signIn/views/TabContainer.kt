/*
 * Builds a two-choice tab strip that lets the sign-in screen switch between email and mobile
 * entry. Both tab views are built and styled during construction, and settings and languageWords
 * are read then, so both must hold values by the time this class's initializers run. Clicking a
 * tab restyles the pair through styleTabs and then reports the choice through argOnSwitchType. The
 * email tab starts in the style styleTabs gives a selected tab, and the mobile tab starts in the
 * unselected style.
 */
package com.elmerio.controller.fragments.auth.signIn.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import daldera.InjectableTabLayout
import com.aynmacom.com.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import app.extensions.AppHelpers
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.dpToPxFloat

class TabContainer(context: Context, attrs: AttributeSet?) : InjectableTabLayout(context, attrs) {

    /**
     * Receives the tab the user clicked, after the restyling; when it is null, a click only
     * changes how the tabs look.
     */
    internal var argOnSwitchType: ((AuthTab) -> Unit)? = null

    lateinit var settings: AppSetting
    lateinit var languageWords: LanguageWords

    val emailView = TextView(context).apply {
        text = l_2.t(languageWords.common.elements, "email")
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        textSize = 14f
        applyAppFont(Typeface.BOLD)
        background = b1_2.d(0, 0, Color.WHITE, dpToPxFloat(8f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        layoutParams = AppHelpers.linearLayoutParams(
            height = 1,
            weight = 0.5f
        ).apply {
            // Each tab gets the same 3dp margin on all four sides, converted to pixels.
            dpToPx(3f).let { setMargins(it, it, it, it) }
        }
    }

    val mobileView = TextView(context).apply {
        //TODO: check text
        text = l_2.t(languageWords.common.elements, "mobile")
        gravity = Gravity.CENTER
        //TODO: check for color
        setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
        textSize = 14f
        includeFontPadding = false
        applyAppFont(Typeface.BOLD)
        layoutParams = AppHelpers.linearLayoutParams(
            height = 1,
            weight = 0.5f
        ).apply {
            dpToPx(3f).let { setMargins(it, it, it, it) }
        }
    }

    init {
        gravity = Gravity.CENTER

        // The email tab is shown when mobile login is disabled, or when email login is explicitly allowed
        if (settings.auth?.mobileAllowed != false) {
            if (settings.auth?.emailAllowed == true)
                addView(emailView)
        } else
            addView(emailView)

        // Only an explicit true adds the mobile tab, so a null auth block leaves it out.
        if (settings.auth?.mobileAllowed == true)
            addView(mobileView)

        emailView.setOnClickListener {
            styleTabs(emailView, mobileView)
            argOnSwitchType?.invoke(AuthTab.Email)
        }

        mobileView.setOnClickListener {
            styleTabs(mobileView, emailView)
            argOnSwitchType?.invoke(AuthTab.Mobile)
        }

        layoutParams = AppHelpers.linearLayoutParams(
            width = 1,
            height = 2
        )
    }

    /**
     * The clicked tab is passed first and gets a fresh white rounded background with the default
     * text color; the other tab loses its background and turns gray.
     */
    fun styleTabs(selected: TextView, unselected: TextView) {

        selected.background = b1_2.d(0, 0, Color.WHITE, dpToPxFloat(8f))
            .apply { setColor(ColorStateList.valueOf(Color.WHITE)) }
        //TODO: check for color
        selected.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))

        unselected.setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
        unselected.background = null
    }

    enum class AuthTab {
        Email, Mobile
    }
}
