/*
 * Handles a web page's file-chooser request by starting an image-only picker from the payment
 * fragment. The WebView's result callback is stored on the fragment, and the picked content comes
 * back through the fragment under request code 100. If starting the picker throws, the stored
 * callback is cleared and answered with null, so the page's pending request is not left open. When
 * params is null, nothing is done.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class FileChooserHandler(private val fragment: PaymentBottomSheetFragment) :
    (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit {
    override fun invoke(file: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) {
        params?.let {
            val intent = params.createIntent()
            try {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                fragment.filePathCallback = file
                fragment.startActivityForResult(intent, 100)
            } catch (e: Exception) {
                e.printStackTrace()
                fragment.filePathCallback = null
                file?.onReceiveValue(null)
            }
        }
    }
}
