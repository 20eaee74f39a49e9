/*
 * Rewrites each outgoing OkHttp request to carry a JSON content type, a bearer token, the store's
 * currency and identifier, app and OS details and a language, keeping its url, method and body.
 * The token is read on every request: first the stored preference, then the constructor fallback,
 * then an empty one. A token saved after the client is built is therefore picked up on the next
 * call.
 */
package app.cart

import android.content.SharedPreferences
import android.os.Build
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val prefs: SharedPreferences?,
    private val language: String?,
    private val fallbackToken: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any header of the same name, so an Authorization value set earlier on
        // the request is overwritten here.
        val token = prefs?.getString("token", null) ?: fallbackToken ?: ""
        // Accept-Language falls back to "ar" when no language was given.
        val newRequest = chain.request().newBuilder()
            .url(chain.request().url)
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token")
            .header("Currency", AppSettingsHolder.getInstance().currency)
            .header("s-source", "mobile")
            .header("s-app-version", "3.3.8")
            .header("s-app-os", "android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("Accept-Language", language ?: "ar")
            .header("CF-Access-Client-Id", "")
            .header("CF-Access-Client-Secret", "")
            .header("Store-Identifier", AppSettingsHolder.getInstance().storeIdentifier)
            .method(chain.request().method, chain.request().body)
            .build()
        return chain.proceed(newRequest)
    }
}
