package storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps lists of API answers (favourites, branches, categories, currencies...) as JSON in the
 * default preferences, so screens can show the last known data before the network answers.
 * Without a context nothing can be read, and every list comes back empty.
 */
class LocalFavoritesStore(private val context: Context?) {

    private val preferences get() = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }

    fun <T> getList(key: String?, type: Class<T>): ArrayList<T> {
        val json = preferences?.getString(key, null) ?: return ArrayList()
        val listType = TypeToken.getParameterized(ArrayList::class.java, type).type
        return Gson().fromJson<ArrayList<T>?>(json, listType) ?: ArrayList()
    }

    /**
     * Same as getList, typed for callers that keep lists of several kinds.
     */
    fun getObjectList(key: String?, type: Class<*>): ArrayList<Any> = ArrayList<Any>(getList(key, type))

    fun saveList(key: String?, list: List<Any?>) {
        preferences?.edit()?.putString(key, Gson().toJson(list))?.apply()
    }
}
