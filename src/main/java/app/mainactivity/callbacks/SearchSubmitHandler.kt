/*
 * Sends the keyword as a search_keyword extra in a productsCategory navigationEvents broadcast,
 * using the activity's sendBroadcast.
 */
package app.mainactivity.callbacks

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchSubmitHandler(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", keyword)
        }.also(activity::sendBroadcast)
    }
}
