/*
 * Posts the given URL and WebView, either of which may be null, to UrlHandlerTask on the main
 * looper, so handling runs on the UI thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class WebViewHandler(private val fragment: PaymentBottomSheetFragment) :
    (String?, WebView?) -> Unit {
    override fun invoke(url: String?, webView: WebView?) {
        Handler(Looper.getMainLooper()).post(UrlHandlerTask(url, fragment, webView))
    }
}
