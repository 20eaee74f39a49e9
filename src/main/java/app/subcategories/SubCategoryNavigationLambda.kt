/*
 * Sends a tapped store category to a screen chosen by its id. "offers" opens the products screen
 * titled with the offers header word, "brands" opens the brands screen, and any other category
 * with a numeric id opens its own products screen. Offers and numeric categories are logged to
 * analytics before navigating; brands are not.
 */
package app.subcategories

import app.analytics2.AnalyticsEvents
import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.subCategories.SubCategoriesFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory

/**
 * Opens the offers, brands or products screen for the selected category,
 * logging the category display where a products screen is opened.
 */
internal class SubCategoryNavigationLambda(
    private val fragment: SubCategoriesFragment,
) : kotlin.jvm.functions.Function1<StoreCategory?, kotlin.Unit> {
    override fun invoke(category: StoreCategory?) {
        // A null category, or one with a null id, falls through to the else branch, where a
        // missing numId means nothing happens.
        when (category?.id) {
            "offers" -> {
                AnalyticsEvents
                    .logDisplayCategory("offers", "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")

                // This branch runs only when category.id equals "offers", so category and its id
                // are non-null and the !! assertions cannot throw.
                AppHelpers.navigateToProductsCategory(
                    fragment,
                    ProductsCategoryFragment.createArguments(
                        fragment.getLanguageWords().blocks.header["offers"],
                        itemId = category!!.id!!,
                        languageWords = fragment.getLanguageWords()
                    )
                )
            }
            "brands" -> {
                AppHelpers.navigateToBrands(
                    fragment,
                    BrandsFragment.createArgs(fragment.getLanguageWords().common.titles["brands"]),
                )
            }
            else -> {
                val id = category?.numId?.toLong()
                // A category without a numeric id is dropped here: nothing is logged and no screen
                // opens.
                if (id != null) {
                    AnalyticsEvents
                        .logDisplayCategory(id.toString(), "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")

                    AppHelpers.navigateToProductsCategory(
                        fragment,
                        ProductsCategoryFragment.createArguments(
                            category?.name,
                            id.toString(),
                            languageWords = fragment.getLanguageWords()
                        )
                    )
                }

            }
        }
    }
}
