/*
 * Inflates the cell_brand_as_list layout into itself and fills the logo image and name text from a
 * Brand on each bind.
 */
package app.brands

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aynmacom.com.R
import com.elmerio.model.components.Brand
import com.elmerio.widgets.ElmerioTextView
import unnamed.loadImage
import app.layout.LayoutSize

class BrandListItemView(context: Context) : ConstraintLayout(context) {
    init {
        View.inflate(context, R.layout.cell_brand_as_list, this)
        // FrameLayout params with sizes from LayoutSize.resolve(1) and resolve(2) and gravity 0.
        layoutParams = FrameLayout.LayoutParams(
            LayoutSize.resolve(1), LayoutSize.resolve(2), 0
        )
    }

    /**
     * A null logo or name clears whatever the view showed before.
     */
    internal fun setData(brand: Brand) {
        // Both views are looked up by id on each call rather than cached.
        findViewById<ImageView>(R.id.iv_brand)
            .loadImage(
                brand.logo
            )
        findViewById<ElmerioTextView>(R.id.tv_brand_name).text = brand.name ?: ""
    }
}
