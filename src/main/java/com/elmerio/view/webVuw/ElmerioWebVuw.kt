/*
 * A WebView subclass that fixes its settings at construction and sends a set of app headers with
 * every page it loads. Both load and the static loadPage go through loadWithHeaders. That function
 * builds a new header map on each call from the AppSettingsHolder singleton, the stored auth token
 * and a preference value, then passes it to loadUrl. Changes to settings or login therefore apply
 * from the next load.
 */
package com.elmerio.view.webVuw

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.elmerio.model.singleton.AppSettingsHolder
import session.getAuthToken

class ElmerioWebVuw
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    init {
        // setWebContentsDebuggingEnabled is a static WebView method, so this applies to every
        // WebView in the process, not only this one.
        setWebContentsDebuggingEnabled(false)
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    /**
     * Opens url with the app's headers.
     */
    fun load(url: String) = loadWithHeaders(url)

    companion object {
        @JvmStatic
        fun loadPage(webView: ElmerioWebVuw, url: String) = webView.loadWithHeaders(url)

        fun ElmerioWebVuw.loadWithHeaders(url: String) {

            val headers = hashMapOf(
                "s-app-version" to "4.0.0",
                "s-source" to "mobile",
                "s-app-os" to "android",
                "s-app-os-version" to Build.VERSION.RELEASE,
                "Accept-Language" to AppSettingsHolder.getInstance().isoCode,
                "Currency" to AppSettingsHolder.getInstance().currency
            )

            val utmCampaign = AppSettingsHolder.getInstance().utmCampaign
            val utmSource = AppSettingsHolder.getInstance().utmSource

            // The campaign headers are added only as a pair; if either value is null, neither is
            // sent.
            if (utmCampaign != null && utmSource != null) {
                headers["s-utm-campaign"] = utmCampaign
                headers["s-utm-source"] = utmSource
            }

            val authToken = context?.getAuthToken()
            if (authToken != null) {
                headers["Authorization"] = "Bearer $authToken"
            }

            context?.let {
                // Read from the "elmerio" preferences in private mode (0); the cookie header is
                // set only when the "sss" key exists.
                val sss = it.getSharedPreferences("elmerio", 0).getString("sss", null)
                if (sss != null) {
                    headers["cookie"] = "sss=$sss"
                }
            }

            loadUrl(url, headers)
        }
    }

}
