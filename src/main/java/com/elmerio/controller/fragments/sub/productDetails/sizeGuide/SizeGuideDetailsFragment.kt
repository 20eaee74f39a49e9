package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aynmacom.com.R
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.view.webVuw.ElmerioWebVuw
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.loadHtmlContent

@AndroidEntryPoint
class SizeGuideDetailsFragment :
    Hilt_SizeGuideDetailsFragment() {

    // Retrieve the SizeGuides object from arguments
    private val sizeGuides: SizeGuides by lazy {
        // The "content_html" argument holds a whole SizeGuides. Without it an empty SizeGuides is
        // used, and its null description becomes an empty string below.
        arguments?.getSerializable("content_html")?.let { it as SizeGuides } ?: SizeGuides()
    }

    /**
     * Its rtl flag is passed on when the HTML is loaded, and sets the text direction of the page.
     */
    @Inject
    lateinit var currentLang: SchemaModel.Supported

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_size_guide_details, container, false) // Inflate your layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<ElmerioWebVuw>(R.id.web_view) // Find the WebVuw in your layout

        // Links are handed to the listener to open externally instead of inside the web view
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the web view from navigating, so the size guide stays on screen
            // even when no listener is attached.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                functionListener?.onFragmentFunction(FragmentFunctionType.OpenExternalURL, url)
                return true
            }
        }

        // Load the HTML description into the web view
        webView.loadHtmlContent(sizeGuides.description ?: "",1,currentLang.rtl)
    }

}
