/*
 * Inflates the special offer header layout into this LinearLayout, sizes it with ConstraintLayout
 * params and looks up the title and message text views, which stay exposed as nullable fields for
 * callers to fill in.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.toPhoneErrorCode as layoutSize
import com.aynmacom.com.R
import com.elmerio.widgets.ElmerioTextView

internal class TagsOfferTitle(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    internal var tvOfferTitle: ElmerioTextView?
    internal var tvOfferMessage: ElmerioTextView?

    init {
        inflate(context, R.layout.view_special_offer_header, this)
        layoutParams =
            ConstraintLayout.LayoutParams(layoutSize(1), layoutSize(2))
        tvOfferTitle = findViewById(R.id.tv_offer_title)
        tvOfferMessage = findViewById(R.id.tv_offer_message)
    }
}
