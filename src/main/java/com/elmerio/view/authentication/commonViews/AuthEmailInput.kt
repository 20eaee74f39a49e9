/*
 * An email field that keeps validEmail in step with the text on every edit. It turns the check
 * icon green when the text matches Android's Patterns.EMAIL_ADDRESS and gray otherwise. validEmail
 * starts false and changes only when the text changes, so a field that was never edited counts as
 * invalid.
 */
package com.elmerio.view.authentication.commonViews

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import androidx.constraintlayout.widget.ConstraintLayout
import app.authinput.AuthEmailInputBase
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioEditText
import com.elmerio.widgets.ElmerioIcons
import app.layout.LayoutSize

class AuthEmailInput(context: Context, attributeSet: AttributeSet?) : AuthEmailInputBase(context, attributeSet) {

    lateinit var languageWords: LanguageWords
    internal var validEmail = false
    var etInput: ElmerioEditText
    var checkIcon: ElmerioIcons

    init {
        inflate(context, R.layout.view_email_input, this)
        layoutParams =  ConstraintLayout.LayoutParams(LayoutSize.resolve(1), LayoutSize.resolve(2))

        etInput = findViewById(R.id.email_edit_text)
        checkIcon = findViewById(R.id.check_icon)
        etInput.hint = "your@email.com"

        // Only afterTextChanged does any work, and the other two callbacks are empty.
        etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable leaves both the flag and the icon colour unchanged.
                if(editable != null){

                    val email = editable.toString()
                    validEmail = if(email.isNotEmpty() && !TextUtils.isEmpty(email) &&
                        Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                        // The literal is a Long because it exceeds Int.MAX_VALUE, so toInt() is
                        // needed to get the ARGB int with full alpha.
                        checkIcon.setTextColor(0xFF41B555.toInt())
                        true
                    }else{
                        checkIcon.setTextColor(Color.GRAY)
                        false
                    }
                }
            }

        })
    }
}
