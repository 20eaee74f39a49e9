/*
 * Recolors a tab's custom view text as the selection changes. Selected and reselected tabs take
 * the color from getJokerOrAppColor. Unselected tabs take the default text color, resolved through
 * the tab layout. Tabs whose custom view is not a TextView keep their color.
 */
package app.listing

import android.widget.TextView
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import com.aynmacom.com.R
import com.google.android.material.tabs.TabLayout

class TabColorListener(val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselection applies the selected color again.
        with(tab?.customView) {
            val e = this
            (if (e is TextView) e else null)?.setTextColor(getJokerOrAppColor())
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        with(tab?.customView) {
            val e = this
            (if (e is TextView) e else null)?.setTextColor(getJokerOrAppColor())
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        with(tab.customView) {
            val e = this
            (if (e is TextView) e else null)?.setTextColor(tabLayout.getViewThemeAttrValue(R.color.default_text_color))
        }
    }

}
