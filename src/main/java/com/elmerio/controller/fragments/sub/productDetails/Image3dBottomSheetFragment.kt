/*
 * Shows a bottom sheet that renders a 3D model inside a WebView. The sheet opens fully expanded,
 * and a rounded top strip dismisses it when tapped. setupViews wraps the html_body argument in an
 * HTML page built around a model-viewer element and loads that page. Nothing is loaded when the
 * argument is absent. When the dialog is dismissed, onDismiss runs onDismissCallback if the caller
 * has set one.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.fragment.app.b1_2
import androidx.viewbinding.ViewBinding
import com.aynmacom.com.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import databinding.Fragment3dImageBinding
import unnamed.dpToPxFloat as dpExtFloat
import unnamed.getViewThemeAttrValue as getColorCompat

class Image3dBottomSheetFragment : NewBaseBottomSheetFragment<Fragment3dImageBinding, BaseViewModel>() {

    companion object {
        private const val HTML_BODY = "html_body"
    }

    private val htmlBody: String? by lazy {
        arguments?.getString(HTML_BODY)
    }

    

    override fun setupViews() {
        // The behavior is switched to expanded once the dialog is shown, so the sheet does not
        // open half-collapsed.
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val topView = (binding as Fragment3dImageBinding).topView
        val radius = topView.dpExtFloat(60f)
        val color = topView.getColorCompat(R.color.transparent_gray)
        // rounded background, tinted only when a color was resolved
        val drawable = b1_2.d(0, 0, -1, radius)
        if (color != 0) {
            drawable.setColor(ColorStateList.valueOf(color))
        }
        topView.background = drawable
        topView.setOnClickListener {
            dismiss()
        }
        (binding as Fragment3dImageBinding).webView.settings.apply {
            // JavaScript and DOM storage are enabled because the model-viewer script module has to
            // run inside the page.
            domStorageEnabled = true
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        }
        // The page is loaded with the app's asset folder as its base URL, so a relative model path
        // in the argument resolves against the assets.
        val value = htmlBody
        if (value != null) {
            // The argument is HTML-escaped before it goes into the src attribute, so quotes or
            // angle brackets in it cannot end the attribute early. The viewer fills the whole
            // viewport, and the meta tag turns off user zoom.
            val html = "\n" +
                    "     <header>\n" +
                    "    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n" +
                    "    <style type=\"text/css\">\n" +
                    "    #viewer {\n" +
                    "          max-height:100%;\n" +
                    "        height:100%;\n" +
                    "          max-width:100%;\n" +
                    "        width:100%;\n" +
                    "    }\n" +
                    "    </style>\n" +
                    "</header>\n" +
                    "    <body>\n" +
                    "            <script type=\"module\" src=\"https://unpkg.com/@google/model-viewer/dist/model-viewer.min.js\"></script>\n" +
                    "            <model-viewer ar\n" +
                    "            id=\"viewer\"\n" +
                    "                  ar-modes=\"webxr\"\n" +
                    "                  environment-image=\"neutral\" auto-rotate camera-controls\n" +
                    "                  alt=\"A 3D model of an astronaut.\"\n" +
                    "                  src=\"" + TextUtils.htmlEncode(value) + "\"></model-viewer>\n" +
                    "    </body>\n" +
                    "  \n" +
                    "    "
            (binding as Fragment3dImageBinding).webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun createBinding(): ViewBinding = Fragment3dImageBinding.inflate(layoutInflater)
        .apply {
            this.lifecycleOwner = this@Image3dBottomSheetFragment
        }

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    /**
     * Invoked from onDismiss. While it is null, dismissing does nothing extra.
     */
    var onDismissCallback: (() -> Unit)? = null
}
