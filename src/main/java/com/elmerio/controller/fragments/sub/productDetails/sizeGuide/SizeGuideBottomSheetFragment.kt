/*
 * Shows a list of size guides as tabs over a ViewPager2 in a bottom sheet. The list comes from the
 * fragment arguments and goes to SizeGuidePagerAdapter for the pages, and the same list names each
 * tab through TabLayoutMediator. Swiping is turned off, so pages change only through the tabs.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.aynmacom.com.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.SizeGuides
import adapters.SizeGuidePagerAdapter
import java.util.ArrayList
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue

class SizeGuideBottomSheetFragment :
    BaseBottomSheetFragment() {

    /**
     * Read once on first access, so the arguments must be set before the view is created. A
     * missing key or bundle gives an empty list instead of null.
     */
    val sizeGuideList: ArrayList<SizeGuides> by lazy {
        arguments
            ?.getSerializable("size_guide_list")
            ?.let { it as ArrayList<SizeGuides> }
            ?: arrayListOf()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_size_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)

        tabLayout.setSelectedTabIndicatorColor(getJokerOrAppColor())
        tabLayout.setTabTextColors(
            getViewThemeAttrValue(tabLayout, R.color.default_text_color),
            getJokerOrAppColor()
        )

        viewPager.adapter = SizeGuidePagerAdapter(this, sizeGuideList)
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.offscreenPageLimit = 4

        viewPager.isSaveEnabled = true
        // With swiping off, only a tab tap, passed on by the mediator, moves the pager.
        viewPager.isUserInputEnabled = false

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = sizeGuideList[position].name
        }.attach()
    }
}
