/*
 * A comment-entry row: init inflates the layout, draws a rounded tinted container, and sets the
 * localized login and placeholder texts and an icon-font send control. It also forwards taps to
 * argOnSignClick and argOnClickSend. setData then sets visibility from the settings and guest
 * state and loads the user's avatar. languageWords is read during init, and settings must be
 * assigned before setData.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import cells.BaseCommentCell
import com.aynmacom.com.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.User
import databinding.CellSendCommentBinding
import app.layout.LayoutSize
import helpers.isGuest
import app.prefs.UserCache
import unnamed.dpToPxFloat
import unnamed.loadImage
import unnamed.setViewGone
import java.util.HashMap

class SendCommentCell(context: Context, attrs: AttributeSet?) :
    BaseCommentCell(context, attrs) {

    lateinit var settings: AppSetting
    lateinit var languageWords: LanguageWords
    internal var argOnSignClick: (() -> Unit)? = null
    internal var argOnClickSend: ((String) -> Unit)? = null
    /**
     * Inflated without attaching, and init adds its root; the !! throws if the inflater service is
     * not a LayoutInflater.
     */
    val binding =
        CellSendCommentBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
            this,
            false
        )

    init {
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.resolve(1), LayoutSize.resolve(2))
        addView(binding.root)
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val shape = b1_2.d(0, 0, -1, dpToPxFloat(8f))
        // A zero color leaves the shape untinted.
        if (borderColor != 0) {
            shape.setColor(ColorStateList.valueOf(borderColor))
        }
        binding.inputContainer.background = shape
        // Signed-in users never see the login prompt.
        if (!isGuest()) binding.btnLogin.setViewGone(true)
        binding.btnLogin.text =
            l_2.t(languageWords.blocks.comments, "login_to_be_updated")
        // OR keeps the existing paint flags while adding the underline.
        binding.btnLogin.paintFlags = binding.btnLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The send control is a glyph drawn with the bundled icon font.
        binding.emailText.typeface =
            Typeface.create(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/sallaicons.ttf"
                ),
                Typeface.NORMAL
            )
        binding.emailText.text = l_2.x(59649)
        binding.phoneInput.hint = (languageWords.blocks.comments as HashMap<*, *>)["placeholder"] as CharSequence?
        binding.btnLogin.setOnClickListener {
            argOnSignClick?.invoke()
        }
        binding.emailText.setOnClickListener {
            // Sends whatever is currently typed in the input.
            argOnClickSend?.invoke(binding.phoneInput.text.toString())
        }
    }

    /**
     * fromPage selects the page-level switch; otherwise the cell hides when feedback is off, or
     * when the user is a guest who may not add feedback. Only an explicit false hides it, so a
     * null setting or a null guest block keeps it visible.
     */
    internal fun setData(fromPage: Boolean) {
        if(fromPage) this.setViewGone(settings.isPageFeedbackEnabled == false)
        else this.setViewGone(settings.isFeedbackEnabled == false || (settings.guest?.canAddFeedback == false && isGuest()))
        if (!isGuest()) binding.btnLogin.setViewGone(true)
        val user: User? = UserCache.instance.getUser(context)
        val imageUrl = user?.avatar
        // A null or empty avatar URL leaves the current image in place.
        if (!imageUrl.isNullOrEmpty()) binding.avatarImg.loadImage(imageUrl)

    }
}
