/*
 * Row that asks the user to rate the app through the Play in-app review flow. Construction first
 * obtains its dependencies through the Hilt view component. It then inflates and styles the row
 * and starts a review-flow request whose result is kept in reviewInfo for a later click. The row's
 * title and label are read from languageWords, so the entry point call at the top of init has to
 * run first. generatedComponent creates the component manager lazily and reuses it on later calls.
 */
package app.about

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.b1_2
import app.activity.ViewClickListener
import app.binding.IconActionBinding
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import com.aynmacom.com.R
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elmerio.model.LanguageWords
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import javax.inject.Inject

internal class RateUsCell(context: Context) : RelativeLayout(context, null), GeneratedComponentManager<Any> {
    var binding: IconActionBinding

    private var injected = false
    /**
     * Created on the first call to generatedComponent and reused afterwards.
     */
    private var componentManager: ViewComponentManager? = null
    lateinit var manager: ReviewManager
    /**
     * Stays null until the review-flow request succeeds. A failed request leaves it null.
     */
    var reviewInfo: ReviewInfo? = null

    @Inject
    lateinit var languageWords: LanguageWords

    init {
        // Runs before languageWords is read further down in this block.
        if (!injected) {
            injected = true
            (generatedComponent() as RatesEntryPoint).onSelected(this)
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = IconActionBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        // Pre-fetch the review info so a click can launch the in-app review flow
        manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }

        with(binding.trailingIcon) {
            setTextColor(-0x757576)
            textSize = 20f
        }

        with(binding.actionView) {
            setTitle(l_2.t(languageWords.pages.rating, "rated"))

            // The fill is the theme color with alpha 28 out of 255, about 11% opacity. It is drawn
            // inside a 1dp stroke of the same color with an 18dp corner radius.
            val fillColor = ColorUtils.setAlphaComponent(getViewThemeAttrValue(R.color.elmerio_color), 28)
            val radius = dpToPxFloat(18f)
            val strokeColor = getViewThemeAttrValue(R.color.elmerio_color)
            val drawable = b1_2.d(0, dpToPx(1f), strokeColor, radius)
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
            setBackground(drawable)
        }

        with(binding.leadingIcon) {
            text = if (Locale.getDefault().language == "ar") l_2.x(60005) else l_2.x(60008)
            textSize = 14f
            setTextColor(-0x222223)
        }

        binding.labelText.text =
            l_2.t(languageWords.mobileApp.strings, "rate_us")

        binding.trailingIcon.text = "\uE973"

        // The flow is launched from the context's enclosing Activity. Play decides whether the
        // review dialog actually appears.
        setOnClickListener(ViewClickListener(this, 2))
    }


    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    companion object {
        const val defaultFlag = 0
    }
}
