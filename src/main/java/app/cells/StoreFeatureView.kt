/*
 * Builds a store-feature card whose layout file depends on the design, then styles the shared
 * parts the same way. init inflates the chosen layout into this view and finds the title, body,
 * icon and main views by id. It then gives mainView a white rounded background and colors the
 * title. setItem later fills in the text.
 */
package app.cells

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.widget.TextView
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import unnamed.dpToPxFloat
import unnamed.jokerOrAppColor
import app.layout.constraintParams
import kotlin.Pair as ValuePair
import com.aynmacom.com.R
import com.elmerio.model.components.Settings
import com.elmerio.widgets.ElmerioIcons

class StoreFeatureView(context: Context, storeFeatureDesign: Settings.StoreFeatureDesign?) : ConstraintLayout(context) {
    private lateinit var mainView: ConstraintLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvBody: TextView
    private lateinit var tvIcon: ElmerioIcons

    init {
        // Default params, replaced only for short_.
        var params = constraintParams(1, 2)

        when(storeFeatureDesign){
            Settings.StoreFeatureDesign.detail ->{
                inflate(context, R.layout.cell_store_feature ,this)
            }
            Settings.StoreFeatureDesign.horizontal ->{
                inflate(context, R.layout.cell_store_feature_center ,this)
            }
            Settings.StoreFeatureDesign.short_ ->{
                val displayMetrics = Resources.getSystem().displayMetrics
                // short_ cards get a fixed width: 1080 / 3.25 = 332 px after truncation.
                params = constraintParams(height = 2, customWidth = (ValuePair(displayMetrics.heightPixels, displayMetrics.widthPixels).second / 3.25).toInt())

                inflate(context, R.layout.cell_store_feature_title, this)
            }

            else ->{
                inflate(context, R.layout.cell_store_feature ,this)
            }
        }

        // These lookups run after inflate, so every layout chosen above must define all four ids.
        mainView = findViewById(R.id.main_view)
        tvTitle = findViewById(R.id.tv_title)
        tvBody = findViewById(R.id.tv_body)
        tvIcon = findViewById(R.id.tv_icon)

        val background = b1_2.d(0, 0, -1, dpToPxFloat(8f))
        background.setColor(ColorStateList.valueOf(Color.WHITE))
        mainView.background = background

        tvTitle.setTextColor(jokerOrAppColor)

        layoutParams = params
    }


    internal fun setItem(item: Settings.StoreFeatures?) {
        // A null item leaves the previous text in place; a null icon clears the icon text.
        item?.let {
            tvIcon.text = it.icon?.let { icon -> l_2.x(icon.toInt()) }

            tvTitle.text = item.mainTitle
            tvBody.text = item.subTitle
        }
    }
}
