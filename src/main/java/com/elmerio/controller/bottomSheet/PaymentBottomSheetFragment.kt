/*
 * Shows a payment page in a WebView inside a bottom sheet and links that page with the native
 * side. createArguments packs the URL, and setupViews reads it into the view model, installs the
 * page client, the chrome client and the JavaScript bridge, then loads it. File picks and location
 * results come back through onActivityResult. It hands picked files to the pending
 * filePathCallback and pushes coordinates into the page as a JavaScript event.
 */
package com.elmerio.controller.bottomSheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.viewbinding.ViewBinding
import app.observers.ExpandSheetOnShowListener2
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import app.binding.WebViewCardBinding
import app.payment.EmptyStringHandler
import app.payment.FileChooserHandler
import app.payment.WebEventHandler
import app.payment.WebViewHandler
import zi.NoopResultCallback
import zi.WebChromeHandler
import zi.WebViewClientHandler

class PaymentBottomSheetFragment : NewBaseBottomSheetFragment<WebViewCardBinding, PaymentSheetViewModel>() {

    companion object {
        private const val EXTRA_PAYMENT_URL = "payment_url"

        /**
         * Builds the only bundle setupViews can read: the URL goes under the same key that
         * setupViews unwraps with !!, so a sheet shown without these arguments throws there.
         */
        fun createArguments(paymentUrl: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_PAYMENT_URL, paymentUrl)
            }
        }
    }

    @JvmField var onPaymentIdResolved: ((Long) -> Unit)? = null

    @JvmField var onDismissRequested: (() -> Unit)? = null

    // File chooser callback for WebChromeClient
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField var isLoading = false

    /**
     * Setting the fragment as lifecycle owner lets LiveData expressions in the layout update while
     * the sheet's view is alive.
     */
    override fun inflateBinding(): ViewBinding =
        WebViewCardBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }

    override fun getViewModelClass(): Class<PaymentSheetViewModel> = PaymentSheetViewModel::class.java

    override fun getTheme(): Int = R.style.AppBottomSheetDialogAdjustResize

    override fun setupViews() {
        dialog?.setOnShowListener(ExpandSheetOnShowListener2)

        // Get payment URL from arguments
        viewModel.paymentUrl = arguments?.getString(EXTRA_PAYMENT_URL)!!

        binding.webView.webViewClient = WebViewClientHandler(
            WebViewHandler(this),
            binding.webView,
            null
        )


        // The chrome client gets a FileChooserHandler built around this fragment, which is how a
        // page's file picker can reach the filePathCallback handled below.
        binding.webView.webChromeClient = WebChromeHandler(
            EmptyStringHandler,
            FileChooserHandler(this)
        )

        // JavaScript bridge for Elmerio events
        binding.webView.addJavascriptInterface(ElmerioWebEventWithData(
            WebEventHandler(this)
        ), "Android")

        // Load payment URL, once the clients and the bridge are in place for its first page
        binding.webView.load(viewModel.paymentUrl)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is matched first and regardless of the result code, so a cancelled file
        // pick still answers the page's callback.
        when {
            // File chooser result
            requestCode == 100 -> {
                // With no pending callback the result is dropped. Otherwise parseResult turns the
                // result code and intent into the URI array, and the field is cleared so the same
                // callback is never answered twice.
                val callback = filePathCallback ?: return
                callback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                )
                filePathCallback = null
            }
            // Location results count only when the picker returned RESULT_OK with a latLng extra;
            // any other result code sends nothing to the page.
            resultCode == Activity.RESULT_OK && requestCode == 200 -> {
                data?.getDoubleArrayExtra("latLng")?.let { latLng ->
                    if (latLng.size != 2) return@let
                    // For latLng [24.7, 46.6] this runs
                    // Elmerio.event.createAndDispatch('mobile::checkout.location-resolved',
                    // {'lat':24.7,'lng':46.6}). Arrays not of size 2 were rejected just above.
                    binding.webView.evaluateJavascript(
                        String.format(
                            "Elmerio.event.createAndDispatch('%s', %s)",
                            "mobile::checkout.location-resolved",
                            "{'lat':${latLng.first()},'lng':${latLng.last()}}"
                        ), NoopResultCallback
                    )
                }

            }
        }
    }
}
