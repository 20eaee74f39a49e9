/*
 * Builds the signed-out header of the settings screen as a vertical, centred stack holding a
 * welcome line and a login button, each a text view filled from the injected language words. Both
 * children are made in property initialisers, which run before the init block, so they exist when
 * init adds them in order. The welcome line starts hidden, so by default only the login button
 * shows.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.fragment.app.b1_2
import app.extensions.AppHelpers
import app.settings2.LoginViewBase
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import javax.inject.Inject
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.applyTextJokerColor
import unnamed.getButtonBackgroundColor

class LoginView(
    context: Context,
    attrs: AttributeSet?
) : LoginViewBase(context, attrs) {

    @Inject
    lateinit var languageWords: LanguageWords

    private val welcomeText: ElmerioTextView = ElmerioTextView(context, null).apply {
        // Cast to a HashMap and looked up by key; a missing welcome_visitor key yields null text.
        text = (languageWords.mobileApp.strings as HashMap<String  , String>)["welcome_visitor"]
        applyTextJokerColor(this)
        // Set after applyTextJokerColor, so the text colour ends up black whatever that call
        // chose.
        setTextColor(context.getColor(R.color.black))
        textSize = 16f
        includeFontPadding = false
        visibility = GONE
        gravity = Gravity.CENTER
        val horizontalPadding = dpToPx(this, 32f)
        val verticalPadding = dpToPx(this, 8f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        layoutParams = AppHelpers.frameLayoutParams(
                2,
                2,
                gravity = Gravity.CENTER)
    }


    private val loginText = ElmerioTextView(context, null).apply {
        text = (languageWords.blocks.header as HashMap< String  , String>)["login"]
        applyTextJokerColor(this)
        includeFontPadding = false
        val cornerRadius = dpToPxFloat(this, 8f)
        val buttonColor = getButtonBackgroundColor()
        // A white background with corners rounded by 8dp, swapped for the button colour below when
        // one exists.
        val drawable: GradientDrawable = b1_2.d(0, 0, Color.WHITE, cornerRadius)
        // Tint with the button colour only when one is set
        if (buttonColor != 0) {
            drawable.setColor(ColorStateList.valueOf(buttonColor))
        }
        background = drawable
        gravity = Gravity.CENTER
        val horizontalPadding = dpToPx(this, 32f)
        val verticalPadding = dpToPx(this, 8f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        layoutParams = AppHelpers.frameLayoutParams(
                2,
                2,
                gravity = Gravity.CENTER)
    }


    init {
        orientation = VERTICAL
        layoutParams = AppHelpers.frameLayoutParams(
                1,
                2,
                gravity = Gravity.CENTER)
        // Puts 16dp above the stack and 28dp below it, with no side padding.
        setPadding(0, dpToPx(this, 16f), 0, dpToPx(this, 28f))
        gravity = Gravity.CENTER
        addView(welcomeText)
        addView(loginText)
    }
}
