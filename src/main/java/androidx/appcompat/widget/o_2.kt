/*
 * Parses JSON text into an instance of the given class with a new Gson.
 */
package androidx.appcompat.widget

import com.google.gson.Gson

object o_2 {
    @JvmStatic
    fun <T> c(json: String?, type: Class<T>): T = Gson().fromJson(json, type)
}
