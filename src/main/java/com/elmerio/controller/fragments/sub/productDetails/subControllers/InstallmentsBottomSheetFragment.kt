/*
 * Shows an installment's details as HTML in a web view inside a bottom sheet. The web view is
 * sized to the screen height minus a fixed margin.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import android.content.res.Resources
import androidx.appcompat.widget.o_2
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import com.elmerio.view.webVuw.ElmerioWebVuw
import app.binding.WebViewBaseBinding
import app.layout.constraintParams
import unnamed.dpToPx
import unnamed.loadHtmlContent

class InstallmentsBottomSheetFragment() : NewBaseBottomSheetFragment<WebViewBaseBinding, BaseViewModel>() {

    /**
     * The "installments" string argument is passed to o_2.c with the Installment class. When the
     * argument is missing, installment stays null and an empty string is loaded.
     */
    private val installment by lazy {
        arguments?.getString("installments")?.let {
            o_2.c(it, ProductDetails.ServicesBlocks.Installment::class.java)
        }
    }
    override fun createBinding(): ViewBinding {
        val binding = WebViewBaseBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setupViews() {
        setupShowListener()
        baseBinding.webView.apply {
            val displayMetrics = Resources.getSystem().displayMetrics
            val size = Pair(displayMetrics.heightPixels, displayMetrics.widthPixels)
            layoutParams = constraintParams(
                1,
                height = size.first.toInt() - dpToPx(100f)
            )
            webViewClient = InstallmentsWebViewClient(this)
            loadHtmlContent(installment?.details.orEmpty(), 1, null)
        }
    }

}
