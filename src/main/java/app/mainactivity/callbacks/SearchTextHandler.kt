/*
 * Requests products matching the keyword, six per page, and observes the result with
 * MultiCallbackListener, using the activity as lifecycle owner.
 */
package app.mainactivity.callbacks

import com.elmerio.repo.ProductsRequests as ProductRequest
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchTextHandler(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        ProductRequest()
            .fetchProducts(
                6,
                query = keyword,
                perPage = 6
            )
            .observe(activity, MultiCallbackListener(activity, 0))
    }
}
