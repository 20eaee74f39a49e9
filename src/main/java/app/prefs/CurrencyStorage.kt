/*
 * Singleton that keeps the chosen currency code in the default SharedPreferences and mirrors each
 * saved value into AppSettingsHolder.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.model.singleton.AppSettingsHolder

class CurrencyStorage {
    companion object {
        @JvmStatic
        val instance by lazy { CurrencyStorageHolder.instance }
    }

    object CurrencyStorageHolder {
        @JvmStatic
        val instance = CurrencyStorage()
    }

    fun getCurrency(context: Context): String {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPreferences.getString("current_currency", "SAR") ?: "SAR"
    }

    fun saveCurrency(
        context: Context,
        currency: String?,
    ) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences
            .edit()
            .putString("current_currency", currency)
            .apply()
        // A null currency clears the stored key through putString, so getCurrency and the holder
        // both fall back to SAR.
        AppSettingsHolder.getInstance().currency = currency ?: "SAR"
    }
}
