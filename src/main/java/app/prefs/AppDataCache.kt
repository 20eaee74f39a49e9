/*
 * Reads and writes app configuration kept as JSON in the default shared preferences. Each getter
 * parses its key leniently with Gson. An absent key gives null, so the getter falls back to the
 * matching part of the stored schema model, or to a new default object. The schema model itself
 * falls back to bundled mock data. reload wipes every default preference but carries a few values
 * across.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import app.ui.listeners2.MockData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import event.store.FragmentCallbackAdapter
import io.sentry.Sentry
import storage.LocalFavoritesStore
import java.io.StringReader

class AppDataCache private constructor() {

    /**
     * All kept values are read before the preferences are cleared and are written back afterwards;
     * moving a read below the clear would return defaults. The about settings are carried over
     * only when first is false.
     */
    fun reload(context: Context, first: Boolean){
        // Values that are written back after the preferences are cleared
        val model = getSchemaModel(context)
        val languages: LanguageWords = LanguageWordsStorage.instance.getLanguageWords(context)
        val lang = LanguageStorage.instance.getLanguage(context)
        val currency = CurrencyStorage.instance.getCurrency(context)

        var settingsAbout: ArrayList<Any>? = null
        if (!first) {
            settingsAbout = LocalFavoritesStore(context).getObjectList(
                "settings_about_api", SettingAbout::class.java
            )
        }

        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .clear()
            .apply()

        // If getSchemaModel above returned mock data because the key was missing, this is the
        // point where that fallback gets persisted.
        saveSchemaModel(context, model)
        settingsAbout?.let { GenericCache().saveList(context, it, "settings_about_api") }
        LanguageWordsStorage.instance.saveLanguageWords(context, languages)
        // Stores first as the language-changed flag and then marks the first run as seen, before
        // the language itself is restored.
        LanguageStorage.instance.setLanguageChanged(context, first)
        LanguageStorage.instance.markFirstTimeSeen(context)
        LanguageStorage.instance.saveLanguage(context, lang)
        CurrencyStorage.instance.saveCurrency(context, currency)
    }

    fun getAppData2(context: Context): AppData {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("app_data", "") ?: ""
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        // An empty string makes Gson return null, so the schema model's app data is used, then a
        // new AppData. parse runs on whichever object is returned.
        return (Gson().fromJson<Any>(reader, AppData::class.java) as AppData?
            ?: getSchemaModel(context).appData ?: AppData()).also { it.parse(context) }
    }

    fun getAppSetting(context: Context): AppSetting {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("app_settings", "") ?: ""
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        return Gson().fromJson<Any>(reader, AppSetting::class.java) as AppSetting?
            ?: getSchemaModel(context).settings ?: AppSetting()
    }

    fun getCurrencies(context: Context): ArrayList<Currency> {
        // The stored list is cast to Currency. When it has no entries, the schema model's
        // currencies, or an empty list, are returned instead.
        return (LocalFavoritesStore(context).getObjectList(
            "currencies", Currency::class.java
        ) as ArrayList<Currency>).ifEmpty {
            getSchemaModel(context).currencies ?: ArrayList()
        }
    }

    fun getLanguages2(context: Context): SchemaModel.Languages {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("languages", "") ?: ""
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        return Gson().fromJson<Any>(reader, SchemaModel.Languages::class.java) as SchemaModel.Languages?
            ?: getSchemaModel(context).languages ?: SchemaModel.Languages()
    }

    fun getSchemaModel(context: Context): SchemaModel {
        return try {
            val json = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("schema_model", "") ?: ""
            val reader = JsonReader(StringReader(json)).apply { isLenient = true }
            // A missing key parses to null and yields the bundled mock schema, which is not saved
            // on this path.
            Gson().fromJson<SchemaModel?>(reader, SchemaModel::class.java) ?: MockData.loadSchema(context)
        } catch (e: JsonSyntaxException) {
            Sentry.withScope(
                FragmentCallbackAdapter(
                    context, 2
                )
            )
            // Dropping the unreadable entry and saving the mock schema lets the next call parse
            // cleanly instead of failing again.
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit().remove("schema_model").apply()
            MockData.loadSchema(context).also { saveSchemaModel(context, it) }
        }
    }

    fun saveSchemaModel(context: Context, schemaModel: SchemaModel) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("schema_model", Gson().toJson(schemaModel))
            .apply()
    }


    /**
     * Holder builds the instance. The companion exposes it lazily as sharedInstance for Java
     * callers, alongside a static getInstance.
     */
    private object Holder {
        val INSTANCE = AppDataCache()
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: AppDataCache by lazy { Holder.INSTANCE }

        @JvmStatic
        fun getInstance(): AppDataCache = instance
    }
}
