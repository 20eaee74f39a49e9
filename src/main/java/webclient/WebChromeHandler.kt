package webclient

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Answers file requests of the page: the page's callback goes to onFilePathCallback, and the
 * chooser intent built from the page's params to onChooserIntent, which starts it.
 */
class WebChromeHandler(
    private val onFilePathCallback: (ValueCallback<Array<Uri>>?) -> Unit,
    private val onChooserIntent: (Intent) -> Unit
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val intent = fileChooserParams?.createIntent() ?: return false
        onFilePathCallback(filePathCallback)
        onChooserIntent(intent)
        return true
    }
}
