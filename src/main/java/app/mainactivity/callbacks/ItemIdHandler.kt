/*
 * With isDeepLink set, loads cached product details for the id; otherwise opens the products
 * category with the id as text, e.g. "42".
 */
package app.mainactivity.callbacks

import com.elmerio.controller.activities.mainActivity.MainActivity

class ItemIdHandler(
    private val isDeepLink: Boolean,
    private val activity: MainActivity
) : (Long) -> Unit {
    override fun invoke(itemId: Long) {
        if (isDeepLink) {
            activity.loadCachedProductDetails(itemId)
        } else {
            MainActivity.navigateToProductsCategory(activity, itemId.toString())
        }
    }
}
