/*
 * Clears the shopping feed view model's refreshing flag with postValue, so any thread may call it.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class ShoppingFeedHideLoading(private val viewModel: ShoppingFeedViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.isRefreshing.postValue(false)
    }
}
