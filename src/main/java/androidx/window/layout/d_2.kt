package androidx.window.layout

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object d_2 {
    /**
     * Appends text to what the view shows, in its own colour.
     */
    @JvmStatic
    fun c(textView: TextView, text: String, color: Int) {
        val coloured = SpannableString(text)
        coloured.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(coloured)
    }
}
