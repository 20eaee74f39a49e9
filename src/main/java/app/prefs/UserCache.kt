/*
 * Keeps a single User as Gson JSON under the user_data key in the default shared preferences,
 * behind a lazily created shared instance.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.User
import java.io.StringReader

class UserCache {

    /**
     * An absent key gives an empty string, which Gson reads as null, so callers get null when no
     * user has been saved.
     */
    fun getUser(context: Context): User? {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("user_data", "") ?: ""
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        return Gson().fromJson<Any>(reader, User::class.java) as User?
    }

    fun saveUser(context: Context, user: User) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("user_data", Gson().toJson(user))
            .apply()
    }

    private object Holder {
        val INSTANCE = UserCache()
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: UserCache by lazy { Holder.INSTANCE }

        @JvmStatic
        fun getInstance(): UserCache = instance
    }
}
