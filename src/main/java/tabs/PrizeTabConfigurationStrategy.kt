package tabs

import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles each prize tab with the title of the prize group at its position.
 */
class PrizeTabConfigurationStrategy(private val fragment: LoyaltyProgramBottomSheetFragment) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.program?.prizes?.getOrNull(position)?.title
    }
}
