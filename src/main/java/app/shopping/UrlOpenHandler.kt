/*
 * Hands a non-null URL string, together with the fragment's context, to l_2.C; nothing runs for a
 * null URL or a fragment without context.
 */
package app.shopping

import androidx.activity.l_2
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class UrlOpenHandler(private val fragment: ShoppingFeedFragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        val url = p1
        if (url != null) {
            fragment.context?.let { ctx -> l_2.C(ctx, url) }
        }
    }
}
