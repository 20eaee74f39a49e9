/*
 * Forwards a selected sub-category to AppHelpers.navigateToSubCategories with l_2.i of it (null
 * for a null selection), its name, and the showSubCategories value, which defaults to false when
 * that holds none.
 */
package app.subcategories

import androidx.activity.l_2
import com.elmerio.controller.fragments.main.subCategories.SubCategoriesFragment
import com.elmerio.model.StoreCategory

/**
 * Sub-category selection listener.
 */
internal class SubCategorySelectLambda(
    private val fragment: SubCategoriesFragment,
) : kotlin.jvm.functions.Function1<StoreCategory?, kotlin.Unit> {
    override fun invoke(subCategory: StoreCategory?) {
        app.extensions.AppHelpers.navigateToSubCategories(
            fragment,
            subCategory?.let { l_2.i(it) },
            subCategory?.name,
            fragment.showSubCategories.value ?: false
        )
    }
}
