/*
 * Opens the subcategories screen for a selected category, passing l_2.i of the category, its name
 * and whether the categories adapter is currently expanded. A null selection passes null for both
 * the category value and the name.
 */
package app.categories

import androidx.activity.l_2
import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.StoreCategory

internal class CategorySelectedHandler(private val fragment: CategoriesFragment) : (StoreCategory?) -> Unit {

    override fun invoke(item: StoreCategory?) {
        AppHelpers.navigateToSubCategories(
            fragment,
            item?.let { l_2.i(it) },
            item?.name,
            fragment.adapter.isExpanded
        )
    }
}
