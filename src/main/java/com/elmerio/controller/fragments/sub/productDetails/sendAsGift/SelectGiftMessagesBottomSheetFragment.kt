/*
 * Shows the gift messages passed in the arguments as radio buttons in a bottom sheet. Each message
 * becomes a radio button whose view id is the message id. A button starts checked when its text
 * equals the previous gift text. Checked changes on the group go to GiftMessageCheckedListener,
 * which receives this fragment. Callers set the "list_messages" and "old_gift_text" arguments and
 * onGiftSelected before showing the sheet.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import com.aynmacom.com.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import giftsend.GiftMessageCheckedListener
import app.size.ViewSize as LayoutSize
import java.util.ArrayList

class SelectGiftMessagesBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var onGiftSelected: ((giftText: ProductDetails.GiftIText) -> Unit)? = null

    /**
     * Read lazily from the arguments. It is null when no list was passed, and then no buttons are
     * added.
     */
    val messagesList: ArrayList<ProductDetails.GiftIText>? by lazy {
        arguments?.getSerializable("list_messages") as ArrayList<ProductDetails.GiftIText>?
    }

    private val oldGiftText: String by lazy {
        arguments?.getString("old_gift_text").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_gift_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps the single enabled state to the joker or app color, so every enabled radio button
        // gets that tint.
        val myList = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val myColorStateList = ColorStateList(myList, intArrayOf(getJokerOrAppColor()))

        messagesList?.forEach { iText ->

            val radioButton = AppCompatRadioButton(context, null)

            // RadioGroup reports checked changes by view id, so the message id is what the
            // listener receives.
            radioButton.id = iText.id!!.toInt()
            radioButton.applyAppFont(0)
            radioButton.setPadding(radioButton.dpToPx(6f))
            radioButton.includeFontPadding = false
            radioButton.setTextColor(0xFF333333.toInt())
            radioButton.supportButtonTintList = myColorStateList
            radioButton.layoutParams = ConstraintLayout.LayoutParams(
                LayoutSize.MATCH_PARENT.value, LayoutSize.WRAP_CONTENT.value)
            radioButton.text = iText.text
            // An empty previous text checks no button, even if a message has empty text.
            radioButton.isChecked = oldGiftText.isNotEmpty() && oldGiftText == iText.text
            view.findViewById<RadioGroup>(R.id.radio_group).addView(radioButton)
        }

        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(
            GiftMessageCheckedListener(this)
        )
    }

}
