/*
 * A FrameLayout row that inflates cell_contact into itself. On setData it copies a SettingAbout's
 * icon and name onto the ElmerioTextWithIconView inside it.
 */
package app.gallery

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.toPhoneErrorCode
import com.aynmacom.com.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextWithIconView

class ContactCell(context: Context) : FrameLayout(context) {

    init {
        View.inflate(context, R.layout.cell_contact, this)
        layoutParams = ConstraintLayout.LayoutParams(
            toPhoneErrorCode(1),
            toPhoneErrorCode(2)
        )
    }

    internal fun setData(settingAbout: SettingAbout){
        findViewById<ElmerioTextWithIconView>(R.id.tv_contact).apply {
            // A null source icon assigns null instead of skipping the assignment, so a recycled
            // cell gets both fields overwritten.
            icon = settingAbout.icon?.let { l_2.x(it) }
            title = settingAbout.name
        }
    }
}
