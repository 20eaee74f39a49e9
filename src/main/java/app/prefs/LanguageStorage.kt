/*
 * Singleton for language settings in the default SharedPreferences: the current
 * SchemaModel.Supported is stored as Gson JSON under current_lang, next to two boolean flags.
 * getLanguage always returns a value. It falls back first to the app data's default language and
 * then to a built-in entry with code "ar".
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elmerio.model.appArchitecture.SchemaModel
import com.google.gson.stream.JsonReader as a_2
import java.io.StringReader

class LanguageStorage {
    companion object {
        @JvmStatic
        @get:JvmName("sharedInstance")
        val instance by lazy { LanguageStorageHolder.instance }

        @JvmStatic
        fun getInstance(): LanguageStorage = instance
    }

    object LanguageStorageHolder {
        @JvmStatic val instance = LanguageStorage()
    }

    fun getLanguage(context: Context): SchemaModel.Supported {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val userString = sharedPreferences.getString("current_lang", "") ?: ""

        val jsonReader = a_2(StringReader(userString))
        // Lenient parsing
        jsonReader.isLenient = true

        // A null parse result starts the fallback chain below.
        var result = Gson().fromJson<Any>(jsonReader, SchemaModel.Supported::class.java) as SchemaModel.Supported?

        if (result == null) {
            // The fallback is not saved back, so each call without a stored language reads
            // AppDataCache again.
            result = AppDataCache.instance.getAppData2(context).defaultLanguage ?: SchemaModel.Supported(isDefault = true, code = "ar")
        }
        return result
    }

    fun saveLanguage(
        context: Context,
        lang: SchemaModel.Supported,
    ) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val json = Gson().toJson(lang)
        sharedPreferences.edit().putString("current_lang", json).apply()
    }

    /**
     * Only writes the is_lang_changed flag; nothing in this class reads it.
     */
    fun setLanguageChanged(context: Context, isLanChanged: Boolean) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putBoolean("is_lang_changed", isLanChanged).apply()
    }

    /**
     * Sets is_first_time_140 to false; this class only writes the flag.
     */
    fun markFirstTimeSeen(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putBoolean("is_first_time_140", false).apply()
    }
}
