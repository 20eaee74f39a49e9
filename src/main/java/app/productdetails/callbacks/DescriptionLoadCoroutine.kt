/*
 * Suspending loader that pauses briefly, then attaches a layout listener to the related adapter's
 * web view. It then either shows the footer and loads the description as HTML, or hides the
 * footer.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import kotlinx.coroutines.delay
import unnamed.loadHtmlContent
import unnamed.setViewGone

class DescriptionLoadCoroutine(
    private val fragment: ProductInfoFragment,
    private val description: String
) {
    suspend fun load() {
        // Waits 250 ms before touching the adapter's views; every later access also tolerates a
        // null adapter or web view.
        delay(250L)
        fragment.relatedAdapter?.webView?.addOnLayoutChangeListener(ProductInfoLayoutListener(fragment))

        // Only descriptions longer than 14 characters are shown in the web view
        if (description.length > 14) {
            fragment.relatedAdapter?.footerContainer?.setViewGone(false)
            fragment.relatedAdapter?.webView?.loadHtmlContent(description, 1, fragment.supportedSchema.rtl)
        } else {
            fragment.relatedAdapter?.footerContainer?.setViewGone(true)
        }
    }
}
