package zi

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Passes the page title to onTitle and file requests of the page to onShowFileChooser, which
 * answers them through the given callback.
 */
class WebChromeHandler(
    private val onTitle: (String) -> Unit,
    private val onShowFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        onTitle(title.orEmpty())
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        onShowFileChooser(filePathCallback, fileChooserParams)
        return true
    }
}
