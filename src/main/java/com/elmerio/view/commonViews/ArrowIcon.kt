/*
 * Shows a glyph chosen by whether the default locale's language is "ar", drawn at 14sp in light
 * gray (#dddddd), all set once at construction.
 */
package com.elmerio.view.commonViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.activity.l_2
import com.elmerio.widgets.ElmerioIcons
import java.util.Locale

class ArrowIcon(context: Context, attrs: AttributeSet?) :
    ElmerioIcons(context, attrs) {

    init {
        text = if (Locale.getDefault().language == "ar") l_2.x(60005) else l_2.x(60008)
        textSize = 14F
        setTextColor(Color.parseColor("#dddddd"))
    }
}
