package zi

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every page that starts loading in webView to onPageStarted, and reports finished pages to
 * onPageFinished when one is given.
 */
class WebViewClientHandler(
    private val onPageStarted: (String?, WebView?) -> Unit,
    private val webView: WebView?,
    private val onPageFinished: (() -> Unit)?
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted(url, webView ?: view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished?.invoke()
    }
}
