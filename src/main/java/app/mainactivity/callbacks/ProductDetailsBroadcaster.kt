/*
 * Broadcasts a navigationEvents intent asking for the product details screen, carrying the
 * product's id and name.
 */
package app.mainactivity.callbacks

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class ProductDetailsBroadcaster(
    private val activity: MainActivity
) : (Long?, String) -> Unit {
    override fun invoke(productId: Long?, productName: String) {
        // A null id sends nothing, so a name alone never triggers navigation.
        productId?.let { id ->
            Intent("navigationEvents").apply {
                putExtra("actionName", "productDetails")
                putExtra("product_id", id)
                putExtra("product_name", productName)
            }.also(activity::sendBroadcast)
        }
    }
}
