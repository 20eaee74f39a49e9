/*
 * Inflates a card that shows a special offer's name, message and discount table, with the table
 * written as text lines. The constructor sets the background, built with an 8dp corner value and
 * tinted white, and the elevation once. setData then fills the title view and hides the whole view
 * when the offer has no discount table.
 */
package offer.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.SpecialOffer
import com.elmerio.widgets.ElmerioTextView
import unnamed.dpToPxFloat
import app.layout.constraintParams
import app.extensions.AppHelpers.Companion.frameLayoutParams

class DiscountsTableView(context: Context) : LinearLayout(context) {
    init {
        View.inflate(context, R.layout.view_dicounts_table, this)
        layoutParams = constraintParams(1, 2)
        val corner = dpToPxFloat(8F)
        val white = ContextCompat.getColor(context, R.color.white)
        // The white tint is applied only when the resolved color is non-zero; a zero color leaves
        // the drawable's own color as it is.
        background = b1_2.d(0, 0, -1, corner).apply {
            white.takeIf { it != 0 }
                ?.let {
                    setColor(ColorStateList.valueOf(it))
                }
        }
        layoutParams = frameLayoutParams(1, 2)
        elevation = 8F
    }

    internal fun setData(offer: SpecialOffer?) {
        // A null offer returns straight away, leaving the texts and the visibility as they were.
        if (offer == null) return
        val titleView = findViewById<TagsOfferTitle>(R.id.title_view)
        offer?.name?.let {
            titleView.tvOfferTitle?.text = it
        }
        offer?.message?.let {
            titleView.tvOfferMessage?.text = it
        }
        if (offer.get?.discountsTable.isNullOrEmpty()) {
            isVisible = false
        } else {
            isVisible = true
             var offerDiscountsTable = ""
            offer?.get?.discountsTable?.forEach {
                // Each table entry becomes one line ending in a newline, so the entries "5%" and
                // "10%" give "5%\n10%\n".
                offerDiscountsTable += "$it\n"
             }
            val table = findViewById<ElmerioTextView>(R.id.tv_discounts_table)
            table.text = offerDiscountsTable
        }
    }
}
