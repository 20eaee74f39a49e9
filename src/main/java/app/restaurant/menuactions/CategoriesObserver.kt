package app.restaurant.menuactions

import android.content.Context
import androidx.lifecycle.Observer
import app.cart.Resource
import app.prefs.GenericCache
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory

/**
 * Receives the menu categories: a successful result is cached under "categories_api" and
 * rebuilds the tabs; loading states and errors keep the tabs already shown.
 */
class CategoriesObserver(private val context: Context, private val fragment: MenuFragment) : Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) {
        // status 1 is success
        if (value.status != 1) return
        val categories = (value.data as ResponseListModel<*>?)?.data?.filterIsInstance<StoreCategory>() ?: return
        GenericCache().saveList(context, ArrayList<Any>(categories), "categories_api")
        fragment.storeCategories.clear()
        fragment.storeCategories.addAll(categories)
        fragment.isCategoriesLoaded = true
        fragment.setUpTabs()
    }
}
