/*
 * Runs a social sign-in page in a WebView and turns its success event into a stored session. The
 * page URL arrives as the "url_page" argument and is loaded once with app identification headers.
 * A JavaScript bridge named "Android" listens for page events. On "mobile::social-authorized", the
 * token is accepted only if the WebView's current page has the same host as url_page. The token is
 * then saved in AppSettingsHolder and preferences, broadcast on EventBus, and the host is asked to
 * finish.
 */
package com.elmerio.controller.fragments.auth.signIn

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import androidx.appcompat.widget.o_2
import com.google.gson.JsonObject
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import app.binding.LoadingWebBinding
import org.greenrobot.eventbus.EventBus
import app.signin.SocialLoginWebViewClient
import session.editPreferences

class LoginBySocialFragment : NewBaseFragment<LoadingWebBinding, BaseViewModel>() {
    override fun getViewModelClass() = BaseViewModel::class.java

    /**
     * Read lazily from the arguments. When it is null, no page is loaded and every host check
     * fails.
     */
    private val urlPage by lazy {
        arguments?.getString("url_page")
    }

    override fun inflateBinding() = LoadingWebBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@LoginBySocialFragment
    }

    /**
     * Returns false when either URL is null or has no host. Hosts that differ only in letter case
     * count as equal.
     */
    private fun isFromLoginHost(url: String?): Boolean {
        val expectedHost = urlPage?.let { Uri.parse(it).host } ?: return false
        val host = url?.let { Uri.parse(it).host } ?: return false
        return host.equals(expectedHost, ignoreCase = true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        binding.webView.let { webView ->
            webView.settings.apply {
                domStorageEnabled = true // for local storage
                allowFileAccess = true // for files
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
            webView.webViewClient = SocialLoginWebViewClient(this, pageCallback = { _, _ ->
            })
            urlPage?.let {
                // These headers go only with this first request; later navigations inside the page
                // don't carry them.
                val headers: MutableMap<String, String> = HashMap()
                headers["Store-Identifier"] = AppSettingsHolder.instance.storeIdentifier
                headers["s-app-version"] = "4.0.0"
                headers["s-source"] = "mobile"
                headers["s-app-os"] = "android"
                headers["s-app-os-version"] = Build.VERSION.RELEASE
                webView.loadUrl(it, headers)
            }

            webView.addJavascriptInterface(
                ElmerioWebEventWithData { event, details ->
                    if (event == "mobile::social-authorized") {
                        // JavaScript bridge callbacks run on a background thread. The host check
                        // and the UI work are therefore posted to the WebView's thread, where
                        // webView.url can be read.
                        webView.post {
                            if (!isFromLoginHost(webView.url)) return@post
                            val obj = o_2.c(details, JsonObject::class.java)
                            val token = obj.getAsJsonObject("details")["token"].asString
                            // Nothing is saved when the fragment is detached from its activity.
                            // token_time records when the token was stored.
                            activity?.let {
                                AppSettingsHolder.instance.token = token
                                it.editPreferences()
                                    .putString("token", token)
                                    .putLong("token_time", System.currentTimeMillis())
                                    .apply()
                                EventBus.getDefault().post(NotificationToken(token))
                                callback?.onFragmentFunction(FragmentFunctionType.Finish)
                            }
                        }
                    } else {
                        if (event == "mobile::social-error-message") {
                        }
                    }
                },
                "Android",
            )
        }
    }
}
