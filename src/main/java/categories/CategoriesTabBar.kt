package categories

import android.content.Context
import android.widget.TextView
import com.elmerio.model.StoreCategory
import com.google.android.material.tabs.TabLayout

/**
 * The assistant bar's scrollable row of store categories. Tab i shows categories[i]; a selected
 * tab is drawn in selectedColor, the others in unselectedColor, and a pick is handed to
 * argOnTabSelected with its position.
 */
class CategoriesTabBar(context: Context) : TabLayout(context), TabLayout.OnTabSelectedListener {

    val categories = ArrayList<StoreCategory>()

    var argOnTabSelected: ((StoreCategory, Int) -> Unit)? = null

    var selectedColor: Int = 0

    var unselectedColor: Int = 0

    val itemTextColor: Int
        get() = unselectedColor

    init {
        tabMode = MODE_SCROLLABLE
    }

    fun reset() {
        removeOnTabSelectedListener(this)
        removeAllTabs()
    }

    /**
     * Colours every tab's text by whether it is the selected one.
     */
    fun updateTabsLayout() {
        for (index in 0 until tabCount) {
            val tab = getTabAt(index) ?: continue
            (tab.customView as? TextView)?.setTextColor(if (tab.isSelected) selectedColor else unselectedColor)
        }
    }

    override fun onTabSelected(tab: Tab) {
        updateTabsLayout()
        categories.getOrNull(tab.position)?.let { argOnTabSelected?.invoke(it, tab.position) }
    }

    override fun onTabUnselected(tab: Tab) {
        (tab.customView as? TextView)?.setTextColor(unselectedColor)
    }

    override fun onTabReselected(tab: Tab) {
        categories.getOrNull(tab.position)?.let { argOnTabSelected?.invoke(it, tab.position) }
    }
}
