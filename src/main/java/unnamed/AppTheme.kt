@file:JvmName("AppUiUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * The store's joker colour when the store set one, else the app bar colour.
 */
fun getJokerOrAppColor(): Int {
    val settings = AppSettingsHolder.getInstance()
    return if (settings.isJokerColorSet) settings.appJokerColor else settings.actionBarColor
}

fun getButtonBackgroundColor(): Int = getJokerOrAppColor()

fun getProgressTintColor(): Int = getJokerOrAppColor()

/**
 * The store's main colour for selected tabs and confirm buttons: its joker colour when set, else the
 * app bar colour (a white app bar would hide them).
 */
fun primaryColor(): Int = getJokerOrAppColor()

fun accentColor(): Int = getJokerOrAppColor()

/**
 * Style is a Typeface style: 0 normal, 1 bold.
 */
fun TextView.applyAppFont(style: Int = Typeface.NORMAL) {
    val font = Typeface.createFromAsset(context.assets, "fonts/${AppSettingsHolder.getInstance().appFont}")
    typeface = Typeface.create(font, style)
}

@JvmName("applyAppFontOf")
fun applyAppFont(textView: TextView, style: Int) = textView.applyAppFont(style)

/**
 * Text takes the joker text colour only when the store set a joker colour.
 */
fun TextView.applyTextJokerColor() {
    val settings = AppSettingsHolder.getInstance()
    if (settings.isJokerColorSet) {
        setTextColor(ColorStateList.valueOf(settings.textJokerColor))
    }
}

@JvmName("applyTextJokerColorOf")
fun applyTextJokerColor(textView: TextView) = textView.applyTextJokerColor()
