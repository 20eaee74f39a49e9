/*
 * Parses a yyyy-MM-dd HH:mm:ss string with one shared US-locale SimpleDateFormat, resetting its
 * pattern on every call, then passes the Date to o with the pattern yyyy MMM dd. Input that does
 * not match throws ParseException.
 */
package app.ui.listeners2

import androidx.activity.o
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormats {
    companion object DateFormatter {
        val dateFormat = SimpleDateFormat("", Locale.US)

        fun formatDate(strDate: String): String {
            // Define input format
            dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss")

            // Parse input date
            return dateFormat.parse(strDate).o(
                "yyyy MMM dd"
            )
        }
    }
}
