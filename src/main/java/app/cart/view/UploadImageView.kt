/*
 * Lays out, left to right and centred vertically, an 80dp square add-image icon and a 32dp red
 * text button. Each child's click listener is built from this view and a number, 2 for the icon
 * and 3 for the text button. Those listener objects lead to the two callback fields.
 */
package app.cart.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.clicks2.DispatchClickListener
import app.clicks2.ViewClickDispatcher
import com.aynmacom.com.R
import unnamed.dpToPx

/**
 * Add-image button with a remove button beside it. Taps go to onUploadImageClick and
 * onRemoveImageClick, and are ignored while those are null.
 */
class UploadImageView(context: Context) : LinearLayout(context) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var onUploadImageClick: (() -> Unit)? = null

    @JvmField
    var onRemoveImageClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // One size is used for both width and height, so the icon is square.
        val size = dpToPx(80f)
        addView(ImageView(context).apply {
            setImageResource(R.drawable.ic_add_image)
            scaleType = ImageView.ScaleType.CENTER
            // this@UploadImageView is needed here because inside apply, this is the ImageView.
            setOnClickListener(ViewClickDispatcher(this@UploadImageView, 2))
        }, LayoutParams(size, size))
        addView(TextView(context).apply {
            text = "\u2715"
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.red))
            setOnClickListener(DispatchClickListener(this@UploadImageView, 3))
        }, LayoutParams(dpToPx(32f), dpToPx(32f)))
    }
}
