/*
 * Shows the store's registration page in a WebView and connects it to the app. setupViews wires
 * everything once. A chrome client stores the page's file-chooser callback and launches the picker
 * with request code 100. Pull-to-refresh reloads the page, and a JavaScript bridge named "Android"
 * closes the screen on a successful registration or shows a toast for web alerts. A page client
 * drives the refresh spinner, and onActivityResult completes the file-chooser round trip with the
 * stored callback.
 */
package com.elmerio.controller.fragments.auth.registrationWebView

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.appcompat.widget.o_2
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AbstractWebRefreshBinding
import javax.inject.Inject
import navigation.nav
import zi.WebViewClientHandler as PageLoadWebViewClient
import webclient.WebChromeHandler

@AndroidEntryPoint
class RegistrationWebViewFragment :
    Hilt_RegistrationWebViewFragment<AbstractWebRefreshBinding, BaseViewModel>() {
    @Inject
    lateinit var appData: AppData
    /**
     * Held between the page opening a file chooser and onActivityResult. The chrome client sets
     * it, and it is cleared after the result is delivered, so each callback is answered only once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        binding.webView.webChromeClient =
            WebChromeHandler(
                { valueCallback -> filePathCallback = valueCallback },
                { intent -> startActivityForResult(intent, 100) },
            )
        binding.refreshLayout.setOnRefreshListener {
            binding.webView.reload()
        }
        // Avoid a double slash when the base URL already ends with one
        binding.webView.load(
            if (appData.baseURL?.last() == '/') {
                "${appData.baseURL ?: ""}login?form=registration"
            } else {
                "${appData.baseURL ?: ""}/login?form=registration"
            },
        )
        binding.webView.addJavascriptInterface(
            ElmerioWebEventWithData { event, details ->
                if (event == "auth::registration.success") {
                    binding.webView.nav().close()
                } else if (event == "user-web-view-alerts") {
                    val detailsObject = o_2.c(details, JsonObject::class.java)
                    // The "message" inside the "details" object is read only when it is not JSON
                    // null, and the toast is sent only for a non-null string.
                    if (detailsObject.getAsJsonObject("details")["message"] !is JsonNull) {
                        val successMsg =
                            detailsObject.getAsJsonObject("details")["message"]?.asString
                        if (successMsg != null) {
                            callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, successMsg)
                        }
                    }
                }
            },
            "Android",
        )

        // The first callback turns the refresh spinner on and the last one turns it off.
        binding.webView.webViewClient =
            PageLoadWebViewClient({ _, _ ->
                binding.refreshLayout.isRefreshing = true
            }, binding.webView, {
                binding.refreshLayout.isRefreshing = false
            })
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun inflateBinding() = AbstractWebRefreshBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@RegistrationWebViewFragment
    }

    // Hands the files picked in the chooser back to the web page
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one used when the chooser was launched. parseResult gives
        // null for a cancelled pick, and passing that null still releases the page's pending
        // chooser.
        if (requestCode == 100) {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data,
                ),
            )
            filePathCallback = null
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is cleared only while the fragment is attached to a context.
        if (context != null) {
            callback?.onFragmentFunction(FragmentFunctionType.SetTitle, "")
        }
    }
}
