/*
 * Drives a loading indicator for the social-login WebView and reports URLs to pageCallback: the
 * indicator shows when a page starts and hides when a navigation is intercepted or any resource
 * loads, and both the started URL and each intercepted request URL go to pageCallback.
 */
package app.signin

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.LoadingWebBinding
import com.elmerio.controller.fragments.auth.signIn.LoginBySocialFragment

class SocialLoginWebViewClient(
    private val fragment: LoginBySocialFragment,
    private val pageCallback: (String?, WebView?) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        (fragment.binding as LoadingWebBinding).loadingView.showLoading()
        pageCallback(url, view)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        (fragment.binding as LoadingWebBinding).loadingView.hideLoading()
        if (request != null) {
            val url = request.url.toString()
            pageCallback(url, view)
        }
        // Returning false lets the WebView load every URL itself; the callback only observes.
        return false
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        (fragment.binding as LoadingWebBinding).loadingView.hideLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
    }
}
