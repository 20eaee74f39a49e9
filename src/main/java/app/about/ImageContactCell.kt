/*
 * Row that shows a name next to a fixed logo for the tax and maroof contact types. The layout is
 * inflated into the cell once, and setData fills the name and picks the logo drawable from the
 * contact type.
 */
package app.about

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.loadImage
import com.aynmacom.com.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextView

internal class ImageContactCell(context: Context) : RelativeLayout(context, null) {

    init {
        inflate(context, R.layout.cell_item_image, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    internal fun setData(item: SettingAbout) {
        with(this) {
            findViewById<ElmerioTextView>(R.id.tv_name).text = item.name

            // Only maroof and tax set a logo. The adapter sends only those two types to this cell,
            // so any other type would leave the image as it was.
            when (item.type) {
                SettingAbout.ContactType.maroof -> findViewById<ImageView>(R.id.iv_item_type).loadImage(url = null, R.drawable.maroof_logo, 1)
                SettingAbout.ContactType.tax -> findViewById<ImageView>(R.id.iv_item_type).loadImage(url = null, R.drawable.vat_logo, 1)
                else -> {}
            }
        }
    }
}
