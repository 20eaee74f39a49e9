/*
 * Sets the view model's refreshing flag by posting true, which observers receive later on the main
 * thread.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

internal class PostTrueAction(
    private val model: ShoppingFeedViewModel,
) : () -> Unit {
    /**
     * Posts true to observers
     */
    override fun invoke() {
        model.isRefreshing.postValue(true)
    }
}
