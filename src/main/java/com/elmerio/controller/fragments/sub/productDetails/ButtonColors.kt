package com.elmerio.controller.fragments.sub.productDetails

import android.graphics.Color
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * Title colour on a filled action button: the store's joker text colour when it set a joker
 * colour, else white.
 */
fun getButtonTextColorValue(): Int {
    val settings = AppSettingsHolder.getInstance()
    return if (settings.isJokerColorSet) settings.textJokerColor else Color.WHITE
}
