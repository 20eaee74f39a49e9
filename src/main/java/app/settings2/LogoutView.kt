/*
 * Card view that inflates view_logout into itself during construction and sets its title text from
 * the language words' header block.
 */
package app.settings2

import android.content.Context
import android.view.View
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.view.BaseCardView
import app.log.toPhoneErrorCode
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView

class LogoutView(context: Context) : BaseCardView(context, 4) {

    init {
        // Inflating with this view as the root attaches the layout directly, so the findViewById
        // call below can locate tv_title.
        View.inflate(context, R.layout.view_logout, this)
        layoutParams = ConstraintLayout.LayoutParams(
            1.toPhoneErrorCode(),
            2.toPhoneErrorCode()
        )
        findViewById<ElmerioTextView>(R.id.tv_title).text = l_2.t(languageWords.blocks.header, "logout")
    }

    lateinit var languageWords: LanguageWords
}
