/*
 * Opens the products-category screen for a tapped category, logging a display-category analytics
 * event first when a category id is present.
 */
package app.shopping

import app.analytics2.AnalyticsEvents
import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Settings

class CategoryNavigationHandler(private val fragment: ShoppingFeedFragment) : Function2<String?, Settings.ShowAllTypes?, Unit> {
    override fun invoke(p1: String?, p2: Settings.ShowAllTypes?) {
        // Nothing happens, not even the analytics event, while the fragment has no context.
        fragment.context?.let {
            if (p1 != null) {
                AnalyticsEvents.logDisplayCategory(categoryId = p1, source = "الرئيسية")
            }
            // A null id still navigates; the show-all type is passed by its enum name, or as null
            // when absent.
            AppHelpers.navigateToProductsCategory(bundle = ProductsCategoryFragment.createArguments(
                theTitle = null,
                itemId = p1,
                searchKeyword = null,
                showAllType = p2?.name,
                tagId = null,
                languageWords = fragment.languageWords
            ), fragment = fragment)
        }
    }
}
