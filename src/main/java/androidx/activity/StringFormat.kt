@file:JvmName("StringFormatKt")
@file:JvmMultifileClass

package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import com.elmerio.model.LanguageWords
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The translated word under key, or an empty string when the words or the key are missing.
 */
fun getWord(words: Map<*, *>?, key: String): String = words?.get(key) as? String ?: ""

@JvmName("getWordOf")
fun Map<*, *>?.getWord(key: String): String = getWord(this, key)

fun getStringValue(words: Map<*, *>?, key: String): String = getWord(words, key)

/**
 * The icon-font glyph for a code point; codes above 0xFFFF take two chars.
 */
fun iconText(code: Int): String = String(Character.toChars(code))

fun hideKeyboard(context: Context) {
    val activity = context as? Activity ?: return
    val focused = activity.currentFocus ?: activity.window.decorView
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
}

fun showKeyboard(context: Context) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun openExternalUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * The amount with at most two decimals and grouped thousands, followed by the currency.
 */
fun formatPrice(amount: Double, currency: String): String {
    val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
    return "${format.format(amount)} $currency"
}

fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

fun Date.o(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(this)

/**
 * month is zero-based, as DatePicker gives it.
 */
fun formatDate(year: Int, month: Int, dayOfMonth: Int): String =
    String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)

/**
 * Replaces :count in the label; a missing label gives the count alone.
 */
fun fillCount(label: String?, count: Int?): String = label?.replace(":count", count.toString()) ?: count.toString()

/**
 * The word for a star rating from 1 to 5, such as the one under "rating_4" for four stars.
 */
fun ratingLabel(rating: Int, words: LanguageWords): String = getWord(words.pages.rating, "rating_$rating")

fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The region (ISO country code, such as SA) that a dialing code like +966 belongs to: ZZ for an
 * unknown code, an empty string for one without digits.
 */
fun regionCodeForDialCode(context: Context, dialCode: Any?): String {
    val code = dialCode?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: return ""
    return PhoneNumberUtil.createInstance(context).getRegionCodeForCountryCode(code)
}
