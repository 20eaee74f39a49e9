package app.productcell

import android.view.View
import com.elmerio.model.components.Product

/**
 * Notify-me button of a sold-out product cell. cell is the ProductCell or ProductListCell that
 * shows product; its notify-me callback gets the product's availability-notify data.
 */
class NotifyMeClickListener(
    private val availabilityNotify: Product.AvailabilityNotify,
    private val product: Product,
    private val cell: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The sheet that opens sends the request for this product.
        if (availabilityNotify.productId == null) {
            availabilityNotify.productId = product.id
        }
        when (cell) {
            is ProductCell -> cell.argOnNotifyMeClick?.invoke(availabilityNotify)
            is ProductListCell -> cell.argOnNotifyMeClick?.invoke(availabilityNotify)
        }
    }
}
