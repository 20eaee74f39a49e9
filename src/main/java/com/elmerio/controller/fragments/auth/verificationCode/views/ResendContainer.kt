/*
 * Lays out two resend buttons, SMS and voice call, centred side by side, and switches them between
 * an accent look and a muted disabled look. Both labels are read from languageWords inside the
 * property initializers, which run before init adds the views. setButtonsEnabled sets the enabled
 * flag and the colours of both buttons together, giving them identical treatment.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.activity.l_2
import base.BaseLinearLayout
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import app.extensions.AppHelpers.Companion.linearLayoutParams
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue

class ResendContainer(context: Context, attrs: AttributeSet?): BaseLinearLayout(context, attrs) {

    lateinit var languageWords: LanguageWords

    // Icon arguments are glyph codes of the bundled icon font
    internal val tvSMSResend = ResendBtn(context, attrs).apply {
        setContent(l_2.t(languageWords.blocks.header, "sms"), 60644)
        // Each button gets a 10dp margin on its left and right. So the gap between the two buttons
        // is 20dp, and each sits 10dp in from the container's edge.
        val params = linearLayoutParams(2, 1)
        val mp = dpToPx(10f)
        params.setMargins(mp,0,mp,0)
        layoutParams = params
    }
    internal val tvVoiceResend = ResendBtn(context, attrs).apply {
        setContent(l_2.t(languageWords.mobileApp.strings, "voice_call"), 60992)
        val params = linearLayoutParams(2, 1)
        val mp = dpToPx(10f)
        params.setMargins(mp,0,mp,0)
        layoutParams = params
    }

    init {
        gravity = Gravity.CENTER
        addView(tvSMSResend)
        addView(tvVoiceResend)
    }

    /**
     * Enabled buttons take getJokerOrAppColor() for both stroke and content. Disabled ones take
     * the lighter_border3 theme value for both. So in either state the outline, icon and title
     * share a single colour.
     */
    fun setButtonsEnabled(enabled:Boolean){
        if (enabled){
            tvSMSResend.apply {
                isEnabled = true
                applyColors(getJokerOrAppColor(), getJokerOrAppColor())
            }
            tvVoiceResend.apply {
                isEnabled = true
                applyColors(getJokerOrAppColor(), getJokerOrAppColor())
            }
        }else {
            tvSMSResend.apply {
                isEnabled = false
                // The labelled receiver makes the theme lookup run on the container rather than on
                // the ResendBtn that apply made the receiver.
                applyColors(this@ResendContainer.getViewThemeAttrValue(R.color.lighter_border3), this@ResendContainer.getViewThemeAttrValue(R.color.lighter_border3) )
            }
            tvVoiceResend.apply {
                isEnabled = false
                applyColors(this@ResendContainer.getViewThemeAttrValue(R.color.lighter_border3), this@ResendContainer.getViewThemeAttrValue(R.color.lighter_border3))
            }
        }
    }
}
