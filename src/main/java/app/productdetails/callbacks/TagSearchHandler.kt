/*
 * Callback for a tag tap in comments and offers. It logs a display-category event keyed by the tag
 * id as text, then opens the products category screen for the tag.
 */
package app.productdetails.callbacks

import app.analytics2.AnalyticsEvents
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import app.extensions.AppHelpers

class TagSearchHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<Tag, Unit> {
    override fun invoke(tag: Tag) {
        AnalyticsEvents.logDisplayCategory(tag.id.toString(), "تفاصيل الطلب")
        // Here the tag id goes into the second argument position as a string and the fifth stays
        // null, the reverse of ProductTagClickHandler's arguments.
        AppHelpers.navigateToProductsCategory(
            fragment, ProductsCategoryFragment.createArguments(
                tag.name,
                tag.id.toString(),
                null,
                null,
                null,
                fragment.languageWords
            )
        )
    }
}
