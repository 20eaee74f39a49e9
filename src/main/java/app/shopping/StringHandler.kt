/*
 * Passes a non-null page-info string to the shopping feed fragment's openPageInfo; null input is
 * ignored.
 */
package app.shopping

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class StringHandler(private val fragment: ShoppingFeedFragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        p1?.let{pageInfo ->
            ShoppingFeedFragment.openPageInfo(fragment, pageInfo)
        }
    }
}
