/*
 * A loading box. It inflates the progress layout and uses the shape returned by b1_2.d, given 8dp
 * in pixels and tinted with the mostly opaque light gray #E6F8F8F8, as its background. It sizes
 * itself to an 80dp square centered in a FrameLayout parent, then loads an image into the loading
 * view through loadAppVersionedImage.
 */
package com.elmerio.view.customProgress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.loadAppVersionedImage

class CustomProgress(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    init {
        inflate(context,R.layout.view_custome_progress,this)

        val shape=b1_2.d(0, 0, -1, dpToPxFloat(8f)).apply {
            setColor(ColorStateList.valueOf(Color.parseColor("#E6F8F8F8")))
        }
        background=shape
        val size =dpToPx(80f)
        // FrameLayout.LayoutParams with Gravity.CENTER assumes a FrameLayout parent, which then
        // centers the box.
        layoutParams= FrameLayout.LayoutParams(size,size, Gravity.CENTER)
        val img_loading:ImageView = findViewById(R.id.gif_loading)
       img_loading.loadAppVersionedImage()
    }


}
