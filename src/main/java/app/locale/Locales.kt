package app.locale

import java.util.Locale

/**
 * The two locales the splash applies: Arabic for right-to-left languages, English otherwise.
 */
object Locales {
    val rtlLocale: Locale = Locale("ar")
    val ltrLocale: Locale = Locale("en")
}
