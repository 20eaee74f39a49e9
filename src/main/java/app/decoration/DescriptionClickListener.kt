package app.decoration

import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEvents
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.AdModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * A tap on an ad's text in a sheet: logs the click, then opens what the ad points to. External
 * links go to the host activity; products, pages, categories and offers are broadcast as
 * "navigationEvents" for the main screen to open. kind 1 is the only kind callers use.
 */
class DescriptionClickListener(
    private val ad: AdModel,
    private val fragment: BaseBottomSheetFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = fragment.context ?: return
        val type = ad.type ?: return
        type.name?.let { AnalyticsEvents.logClickAd(it, ad.currentPage.orEmpty(), context) }
        val intent = Intent("navigationEvents")
        when (type.name) {
            "offers" -> {
                intent.putExtra("actionName", "productsCategory")
                intent.putExtra("item_id", type.name)
            }
            "product" -> {
                intent.putExtra("actionName", "productDetails")
                intent.putExtra("product_id", type.id)
            }
            "page" -> {
                intent.putExtra("actionName", "pageInfo")
                intent.putExtra("page_id", type.id)
            }
            "category" -> {
                intent.putExtra("actionName", "productsCategory")
                intent.putExtra("item_id", type.id.toString())
            }
            "external_link" -> {
                fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenExternalURL, type.url)
                return
            }
            else -> return
        }
        context.sendBroadcast(intent)
    }
}
