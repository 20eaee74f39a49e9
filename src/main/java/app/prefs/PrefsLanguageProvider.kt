package app.prefs

import app.language.LanguageProvider
import com.onesignal.OneSignalPrefs
import com.onesignal.t2_2

/**
 * The language stored under "PREFS_OS_LANGUAGE"; "en" while none is stored.
 */
class PrefsLanguageProvider(private val preferences: t2_2) : LanguageProvider {
    override fun load(): String =
        preferences.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en")
}
