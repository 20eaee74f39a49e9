/*
 * Singleton that stores the LanguageWords translation model as Gson JSON in the default
 * SharedPreferences. When nothing parses from there, it loads the model from the
 * translation_file.json asset instead. The asset result is returned but not saved, so the file is
 * read again on each such call until saveLanguageWords stores a model.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elmerio.model.LanguageWords
import com.google.gson.stream.JsonReader as a_2
import java.io.IOException
import java.io.InputStream
import java.io.StringReader

class LanguageWordsStorage {
    companion object {
        @JvmStatic
        val instance by lazy { LanguageWordsStorageHolder.instance }
    }

    object LanguageWordsStorageHolder {
        @JvmStatic val instance = LanguageWordsStorage()
    }

    fun getLanguageWords(context: Context): LanguageWords {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val userString = sharedPreferences.getString("language_words_model", "") ?: ""
        val jsonReader = a_2(StringReader(userString))

        // Lenient parsing
        jsonReader.isLenient = true

        var result = Gson().fromJson<Any>(jsonReader, LanguageWords::class.java) as LanguageWords?
        // Fall back to the bundled translation file
        if (result == null) {
            val gson = Gson()
            var json: kotlin.String? = null
            try {
                val inputStream: InputStream =
                    context.getAssets().open("mockData/translation_file.json")
                // The buffer is sized from available() and filled by a single read call.
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            result = gson.fromJson(json.toString(), LanguageWords::class.java)
        }
        return result
    }

    fun saveLanguageWords(
        context: Context,
        languageWord: LanguageWords,
    ) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Overwrites the whole stored model; words are not merged with what was saved before.
        val json = Gson().toJson(languageWord)
        sharedPreferences.edit().putString("language_words_model", json).apply()
    }
}
