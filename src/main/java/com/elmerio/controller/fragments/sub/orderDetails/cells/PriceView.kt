/*
 * Shows one bill row: a title on the start side and an amount pinned to the end, both centred
 * vertically in the parent. The constructor builds and constrains the two text views once.
 * bindBill then fills them from a Price or, when no price is given, from a Tax whose percent is
 * appended to the title.
 */
package com.elmerio.controller.fragments.sub.orderDetails.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.aynmacom.com.R
import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Tax
import app.layout.setConstraintDefault as connectConstraint
import app.layout.constraintParams
import unnamed.applyAppFont

class PriceView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val titleView: TextView
    val amountView: TextView

    init {

        // Ids are generated before the constraint calls below, since those calls refer to the
        // views by id.
        amountView = TextView(context).apply {
            id = View.generateViewId()
            applyAppFont(0)
            setTextColor(Color.BLACK)

            layoutParams = constraintParams(width = 2, height = 2)
        }

        titleView = TextView(context).apply {
            id = View.generateViewId()
            applyAppFont(0)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(Color.BLACK)

            layoutParams = constraintParams(marginStart = 0, marginEnd = 0)
        }

        addView(amountView)
        addView(titleView)
        setBackgroundResource(R.drawable.line_divider_without_background)

        // target 0 is the parent; sides: 3 top, 4 bottom, 6 start, 7 end
        connectConstraint(amountView.id, 0, 3, 3)
        connectConstraint(amountView.id, 0, 4, 4)
        connectConstraint(amountView.id, 0, 7, 7)
        connectConstraint(titleView.id, 0, 3, 3)
        connectConstraint(titleView.id, 0, 4, 4)
        connectConstraint(titleView.id, 0, 6, 6)
        // The title's end is tied to the amount's start, so the title sits between the parent's
        // start and the amount.
        connectConstraint(titleView.id, amountView.id, 7, 6)
    }

    /**
     * With a non-null price, its currency must be set, and a null amount leaves amountView with
     * its earlier text. With a null price, tax and its amount must be non-null; e.g. billName
     * "VAT" and percent 15.0 give the title "VAT (% 15.0)".
     */
    fun bindBill(price: Price?, billName: String, tax: Tax? = null) {
        titleView.text = billName
        if (price != null) {
            price.amount?.let {
                amountView.text = l_2.q(it.toDouble(), price.currency!!)
            }
        } else {
            titleView.text = "${titleView.text} (% ${tax?.percent ?: 0.0})"
            tax!!.amount!!.amount?.let {
                amountView.text = l_2.q(it.toDouble(), tax.amount!!.currency!!)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
