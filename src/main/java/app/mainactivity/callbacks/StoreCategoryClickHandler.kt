/*
 * Turns a store category tap into a navigationEvents broadcast with the tap position and a chosen
 * item id.
 */
package app.mainactivity.callbacks

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.StoreCategory

class StoreCategoryClickHandler(
    private val activity: MainActivity
) : (StoreCategory, Int) -> Unit {
    override fun invoke(category: StoreCategory, position: Int) {
        var id: String

        Intent("navigationEvents").apply {
            // offers and brands send their own id with actionName productsCategory or brands; any
            // other category sends numId as text, e.g. 7 as "7", or an empty string if null, and
            // sets no actionName.
            when (category.id) {
                "offers" -> {
                    id = category.id!!
                    putExtra("actionName", "productsCategory")
                }
                "brands" -> {
                    id = category.id!!
                    putExtra("actionName", "brands")
                }
                else -> {
                    id = category.numId?.toString() ?: ""
                }
            }
            putExtra("is_from_ass_bar", true)
            putExtra("tap_position", position)
            putExtra("item_id", id)
        }.also(activity::sendBroadcast)
    }
}
