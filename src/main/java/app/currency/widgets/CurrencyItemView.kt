/*
 * Builds one currency row entirely in code: a flag image at the start, the title just after it and
 * an ArrowIcon pinned to the end. All three sit inside the RelativeLayout held by ContainerView.
 * CurrencyAdapter fills flagView, titleView and arrowIcon after construction. The children get ids
 * so RelativeLayout rules can refer to them. Each row is white and 50dp tall.
 */
package app.currency.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import app.views.ContainerView
import com.aynmacom.com.R
import com.elmerio.view.commonViews.ArrowIcon
import unnamed.applyAppFont
import unnamed.dpToPx

internal class CurrencyItemView(context: Context) : ContainerView<RelativeLayout>(context, RelativeLayout(context)) {

    val arrowIcon: ArrowIcon
    val flagView: ImageView
    val titleView: TextView

    init {

        // Despite its local name this is the flag image. R.drawable.sar stays visible whenever the
        // adapter skips setting a flag.
        val arrowIcon = ImageView(context).apply {
            // The id lets the title's END_OF rule find the flag.
            setId(1)
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sar))

        }
        this.flagView = arrowIcon

        val titleView = TextView(context).apply {
            setId(2)
            applyAppFont(this, Typeface.NORMAL)
            includeFontPadding = false
            setTextColor(0xFF333333.toInt())
            textSize = 15f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        this.titleView = titleView
        val arrowIcon2 = ArrowIcon(context, null).apply {
            setId(3)
            gravity = Gravity.CENTER
            setText(l_2.x(60002))
        }
        this.arrowIcon = arrowIcon2

        val arrowIcon3 = getSubContainer()
        // Children are added first with default params, and the assignments below replace those
        // params.
        with(arrowIcon3 as RelativeLayout) {
            addView(flagView)
            getSubContainer().addView(titleView)
            getSubContainer().addView(arrowIcon2)

        }

        // The flag is 18dp tall with a wrapped width, pinned to the start and centred vertically.
        flagView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dpToPx(this, 18f)).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        // The title fills the row height, and its CENTER_VERTICAL gravity centres the text beside
        // the flag.
        this.titleView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.END_OF, flagView.id)
        }
        // setMargins sets the left margin, which puts 20dp before the arrow.
        this.arrowIcon.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            setMargins(dpToPx(this@CurrencyItemView, 20f), 0, 0, 0)
        }
        addView(getSubContainer())

        setBackgroundColor(Color.WHITE)
        // The 50dp height matches the spinner height set in CurrencySpinnerView.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(this, 50f), 0)
    }
}
