package app.restaurant.menuactions

import android.view.View
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import zendesk.support.request.RequestActivity

/**
 * Click actions of the menu screen's buttons, chosen by kind: kind 0 is the support button,
 * which opens a new Zendesk request.
 */
class MultiActionClickListener(
    private val view: View,
    private val fragment: MenuFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(clicked: View) {
        when (kind) {
            0 -> fragment.startActivity(RequestActivity.builder().intent(view.context))
        }
    }
}
