/*
 * Callback for a tag tap on the product info screen. It logs a display-category analytics event
 * using the tag name and a fixed label, then opens the products category screen for that tag.
 */
package app.productdetails.callbacks

import app.analytics2.AnalyticsEvents
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import app.extensions.AppHelpers

class ProductTagClickHandler(
    private val fragment: ProductInfoFragment
) : Function1<Tag, Unit> {
    override fun invoke(tag: Tag) {
        AnalyticsEvents.logDisplayCategory(tag.name.toString(), "تفاصيل الطلب")
        AppHelpers.navigateToProductsCategory(
            fragment, ProductsCategoryFragment.createArguments(
                tag.name,
                null,
                null,
                null,
                tag.id,
                fragment.languageWords
            )
        )
    }
}
