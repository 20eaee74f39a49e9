/*
 * Serves the WebView's file-chooser request. It builds an intent from the chooser params, limits
 * it to openable images and stores filePathCallback on the fragment before launching it with
 * request code 100. If the launch fails, it clears the stored callback and answers the WebView
 * with null, because WebView does not open another chooser until the callback is answered.
 */
package registration.callbacks

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment

class FileChooserCallback(val fragment: RegistrationWebViewFragment) :
    (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Unit {

    override operator fun invoke(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // With null params nothing is launched, and filePathCallback is left unanswered.
        fileChooserParams?.let {
            val intent = it.createIntent()
            try {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                // Stored before starting the activity, so it is already in place whenever the
                // result comes back.
                fragment.filePathCallback = filePathCallback
                fragment.startActivityForResult(intent, 100)
            } catch (e: Exception) {
                e.printStackTrace()
                fragment.filePathCallback = null
                // The null answer ends the pending request so later chooser requests can still
                // open.
                filePathCallback.onReceiveValue(null)
            }
        }
    }
}
