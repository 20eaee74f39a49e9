/*
 * Adds the same kind of fixed headers as AuthHeaderInterceptor. Here the token, currency, language
 * and store identifier come from the AppSettingsHolder singleton, read on each request, so changes
 * to those settings apply to the next call without rebuilding the client.
 */
package app.cart

import android.os.Build
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val settings = AppSettingsHolder.getInstance()
        var request = chain.request()
        // header() replaces rather than adds, so values set by the call site or an earlier
        // interceptor are overwritten.
        request = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${settings.token}")
            .header("Currency", settings.currency)
            .header("Accept-Language", settings.isoCode)
            .header("Store-Identifier", settings.storeIdentifier)
            .header("s-source","mobile")
            .header("s-app-version","3.3.8")
            .header("s-app-os","android")
            .header("s-app-os-version",Build.VERSION.RELEASE)
            .header("CF-Access-Client-Id","")
            .header("CF-Access-Client-Secret","")
            .method(request.method, request.body).build()

        return chain.proceed(
            request.newBuilder().build()
        )
    }
}
