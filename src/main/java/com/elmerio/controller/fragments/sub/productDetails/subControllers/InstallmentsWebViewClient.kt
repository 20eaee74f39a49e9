package com.elmerio.controller.fragments.sub.productDetails.subControllers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the installments details in the sheet: a link tapped in them opens in another app.
 */
class InstallmentsWebViewClient(private val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // With no app for the link, the tap does nothing and the details stay as they are.
        try {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
        return true
    }
}
