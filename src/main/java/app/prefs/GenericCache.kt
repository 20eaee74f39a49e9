/*
 * Small helpers that store any object as Gson JSON in the default shared preferences and hand
 * lists to LocalFavoritesStore under a caller-given key. The constructor is public, so callers may
 * create fresh instances or use the lazy shared one.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import storage.LocalFavoritesStore

class GenericCache {

    fun remove2(
        context: Context,
        key: String?
    ){
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit().remove(key).apply()
    }

    fun saveModel(context: Context, model: Any, key: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(key, Gson().toJson(model))
            .apply()
    }
    /**
     * A null list is saved as an empty list.
     */
    fun saveList(context: Context, list: ArrayList<out Any>?, key: String?) {
        LocalFavoritesStore(context).saveList(key, list ?: ArrayList())
    }

    /**
     * The reified T lets the class token reach the store without callers passing it.
     */
    inline fun <reified T> getList(context: Context, key: String) =
        LocalFavoritesStore(context).getList(key, T::class.java)

    private object Holder {
        val INSTANCE = GenericCache()
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: GenericCache by lazy { Holder.INSTANCE }

        @JvmStatic
        fun getInstance(): GenericCache = instance
    }
}
