/*
 * Gives Java callers static methods for the package's word lookup, icon text, toast, keyboard,
 * link, price, date and HTML helpers. Most forward unchanged; a few call a library directly.
 */
package androidx.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.listeners2.IconDrawable
import com.elmerio.model.LanguageWords
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import java.util.Date

object l_2 {
    @JvmStatic
    fun t(words: Map<*, *>?, key: String): String = getWord(words, key)

    @JvmStatic
    fun x(code: Int): String = iconText(code)

    /**
     * Builds a new Gson on each call; a null value gives the text "null".
     */
    @JvmStatic
    fun i(value: Any?): String = Gson().toJson(value)

    @JvmStatic
    fun L(context: Context, message: String?, type: Int) = showToast(context, message, type)

    /**
     * The scope is cancelled when the view model is cleared.
     */
    @JvmStatic
    fun u(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun m(context: Context) = hideKeyboard(context)

    @JvmStatic
    fun n(context: Context) = showKeyboard(context)

    @JvmStatic
    fun q(amount: Double, currency: String): String = formatPrice(amount, currency)

    @JvmStatic
    fun C(context: Context, url: String) = openExternalUrl(context, url)

    /**
     * Same as C: both open the link through openExternalUrl.
     */
    @JvmStatic
    fun D(context: Context, url: String) = openExternalUrl(context, url)

    @JvmStatic
    fun r(context: Context, dialCode: Any?): String = regionCodeForDialCode(context, dialCode)

    @JvmStatic
    fun A(text: String?): Boolean = isNumeric(text)

    /**
     * The colour made fully opaque; callers set the alpha of the drawable afterwards.
     */
    @JvmStatic
    fun j(color: Int): Int = ColorUtils.setAlphaComponent(color, 255)

    /**
     * color is a Long so that ARGB literals such as 0xFF336699 fit; toInt keeps the low 32 bits,
     * which hold all four channels.
     */
    @JvmStatic
    fun g(context: Context, iconCode: Int, color: Long, size: Float): Drawable =
        IconDrawable(context, iconCode, color.toInt(), size)

    @JvmStatic
    fun G(label: String?, count: Int?): String = fillCount(label, count)

    @JvmStatic
    fun J(rating: Int, words: LanguageWords): String = ratingLabel(rating, words)

    @JvmStatic
    fun o(date: Date, pattern: String): String = date.o(pattern)

    /**
     * Month 0 with day 5 gives the four-digit year followed by "-01-05".
     */
    @JvmStatic
    fun l(year: Int, month: Int, dayOfMonth: Int): String = formatDate(year, month, dayOfMonth)

    /**
     * A null list gives an empty list, and null elements are dropped, so [a, null, b] becomes [a,
     * b].
     */
    @JvmStatic
    fun <T> h(list: List<T?>?): List<T> = list?.filterNotNull() ?: emptyList()

    @JvmStatic
    fun w(text: String): Spanned = fromHtml(text)
}
