/*
 * Shows an HTML body, taken from the "html_body" argument, in a WebView inside a bottom sheet.
 * Hilt injects the current language, and its rtl flag is passed to loadHtmlContent together with
 * the web view and the text.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.aynmacom.com.R
import com.elmerio.model.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.loadHtmlContent

@AndroidEntryPoint
class WebViewBottomSheetFragment : Hilt_WebViewBottomSheetFragment() {

    companion object

    private val htmlBody: String? by lazy { arguments?.getString("html_body") }

    @Inject
    lateinit var currentLang: SchemaModel.Supported

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no "html_body" string, the sheet stays on its blank inflated
        // layout.
        htmlBody?.let {
            val webView = view.findViewById<WebView>(R.id.web_view)
            loadHtmlContent(webView, it, 1, currentLang.rtl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_details_web_view, container, false)
    }
}
