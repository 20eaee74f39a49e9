package tabs

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles each menu tab with the name of the category at its position.
 */
class TabTitleStrategy(private val fragment: MenuFragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.storeCategories.getOrNull(position)?.name
    }
}
