package app.productcell

import android.view.View
import android.widget.TextView
import com.elmerio.model.components.Product

/**
 * Add-to-cart button of a product cell (button). cell is the ProductCell or ProductListCell that shows
 * product; its add-to-cart callback gets the product id and type.
 */
class AddToCartClickListener(
    private val product: Product,
    button: TextView,
    private val cell: Any,
    private val productId: Long
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val onAddToCartClick = when (cell) {
            is ProductCell -> cell.argOnAddToCartClick
            is ProductListCell -> cell.argOnAddToCartClick
            else -> null
        }
        onAddToCartClick?.invoke(productId, product.type.orEmpty())
    }
}
