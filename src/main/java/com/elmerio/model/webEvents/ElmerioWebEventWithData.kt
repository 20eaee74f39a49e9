package com.elmerio.model.webEvents

import android.webkit.JavascriptInterface

/** The page's bridge ("Android"): each event the page posts, with its details, goes to onEvent. */
class ElmerioWebEventWithData(private val onEvent: (event: String, details: String) -> Unit) {

    @JavascriptInterface
    fun postMessage(event: String, details: String) {
        onEvent(event, details)
    }
}
