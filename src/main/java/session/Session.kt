package session

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

private fun preferences(context: Context): SharedPreferences =
    context.getSharedPreferences("elmerio", Context.MODE_PRIVATE)

fun getEditor(context: Context): SharedPreferences.Editor = preferences(context).edit()

/**
 * The token saved at sign-in, or null for a guest.
 */
fun getToken(context: Context): String? = preferences(context).getString("token", null)

fun Context.getAuthToken(): String? = getToken(this)

fun Context.editPreferences(): SharedPreferences.Editor = getEditor(this)

/**
 * Removes the saved token together with its save time.
 */
fun clearToken(context: Context) {
    getEditor(context).remove("token").remove("token_time").apply()
}

/**
 * Signs the user out on this device: the token and the cached user are removed.
 */
fun Context.clearUserData() {
    clearToken(this)
    PreferenceManager.getDefaultSharedPreferences(this).edit().remove("user_data").apply()
}
