/*
 * Sends a tapped category to a screen based on its id. "offers" logs a display event and opens the
 * products screen with a localized header title, and "brands" opens the brands screen. Any other
 * category with a numId logs the event and opens its products. Nothing happens when the fragment
 * has no context or when another category has no numId.
 */
package app.categories

import androidx.activity.l_2
import app.analytics2.AnalyticsEvents
import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory

class CategoryTapHandler(private val fragment: CategoriesFragment) : (StoreCategory?) -> Unit {

    override fun invoke(item: StoreCategory?) {
        // A null context means the fragment is not attached, so it returns before any navigation.
        fragment.context ?: return

        when (item?.id) {
            "offers" -> {
                AnalyticsEvents.logDisplayCategory("offers", "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
                // item cannot be null here, because a null item gives a null id and falls through
                // to the else branch.
                AppHelpers.navigateToProductsCategory(fragment, ProductsCategoryFragment.createArguments(l_2.t(fragment.languageWords.blocks.header, "offers"),item!!.id!!, languageWords = fragment.languageWords))
            }
            "brands" -> {
                // The category's own name is used when present, and the localized brands title
                // only when the name is null.
                AppHelpers.navigateToBrands(fragment, BrandsFragment.createArgs(item!!.name ?: l_2.t(fragment.languageWords.common.titles, "brands")))
            }
            else -> {
                item?.numId?.let {
                    // The analytics event and the navigation both receive the same string form of
                    // numId converted to Long.
                    val longValue = it.toLong()
                    AnalyticsEvents.logDisplayCategory(longValue.toString(), "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
                    AppHelpers.navigateToProductsCategory(fragment, ProductsCategoryFragment.createArguments(item?.name,longValue.toString(), languageWords = fragment.languageWords))
                }
            }
        }
    }
}
