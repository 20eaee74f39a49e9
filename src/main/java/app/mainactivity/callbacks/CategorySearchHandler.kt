/*
 * Sends a navigationEvents broadcast that asks for the products category screen, with the typed
 * keyword as its search term.
 */
package app.mainactivity.callbacks

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class CategorySearchHandler(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", keyword)
        }.also(activity::sendBroadcast)
    }
}
