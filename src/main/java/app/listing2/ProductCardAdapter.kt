/*
 * Binds a fixed list of products to ProductCell cards. Each bind hands the adapter's add-to-cart,
 * like and notify-me callbacks to the cell, loads the product, and attaches a
 * CallbackClickListener built from the adapter, the product and 1. The same bind also restyles the
 * cell's inner layout with a 1dp bordered, 8dp rounded background and gives the cell a 1dp
 * elevation. Item ids come from the product id, or from the position when the id is null.
 */
package app.listing2

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.RecyclerView
import app.cart.view.CallbackClickListener
import app.productcell.ProductCell
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import com.aynmacom.com.R
import com.elmerio.model.components.Product
import java.util.ArrayList

class ProductCardAdapter(private val products: ArrayList<Product>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ProductCardViewHolder(view: ProductCell): RecyclerView.ViewHolder(view)

    var argOnProductClick: ((Product) -> Unit)? = null
    var argOnAddToCartClick: ((Long, String?) -> Unit)? = null
    var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder = holder_ as ProductCardViewHolder
        val product = products[position]

        // Callbacks are reassigned on every bind because the cell may be a recycled one that still
        // holds the values set for an earlier product.
        val cell = (holder.itemView as ProductCell).apply {
            argOnAddToCartClick = this@ProductCardAdapter.argOnAddToCartClick
            argOnBtnLikeClick = this@ProductCardAdapter.argOnBtnLikeClick
            argOnNotifyMeClick = this@ProductCardAdapter.argOnNotifyMeClick

            setData(product)
        }

        cell.setOnClickListener(CallbackClickListener(this, product, 1))

        // Card look: rounded border with a white fill
        (holder.itemView.findViewById<ConstraintLayout>(R.id.the_view))?.apply {
            // Sizes are given in dp and converted to pixels, so the border and corners keep the
            // same physical size at any screen density.
            val strokeWidth = cell.dpToPx(1f)
            val strokeColor = cell.getViewThemeAttrValue(R.color.lighter_border)
            val cornerRadius = cell.dpToPxFloat(8f)
            val backgroundColor = cell.getViewThemeAttrValue(R.color.white)

            val drawable = b1_2.d(0, strokeWidth, strokeColor, cornerRadius)
            // A zero colour value skips setting the fill, so the drawable keeps whatever fill it
            // was created with.
            if(backgroundColor != 0) {
                drawable.setColor(ColorStateList.valueOf(backgroundColor))
            }

            background = drawable
        }

        cell.elevation = cell.dpToPxFloat(1f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ProductCell(context, true)

        return ProductCardViewHolder(view)
    }

    override fun getItemCount() = products.size

    override fun getItemId(position: Int): Long {
        val product = products[position]
        // When the id is null the position is used, and an Int's hashCode is the Int itself, so
        // position 3 gives item id 3.
        return (product.id ?: position).hashCode().toLong()
    }
}
