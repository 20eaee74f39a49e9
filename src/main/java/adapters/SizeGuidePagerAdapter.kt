/*
 * Gives the pager one page per size guide: each page is a new SizeGuideDetailsFragment whose
 * arguments hold its guide.
 */
package adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.model.components.SizeGuides

/**
 * One SizeGuideDetailsFragment a size guide, each given its guide under "content_html".
 */
class SizeGuidePagerAdapter(
    fragment: Fragment,
    private val sizeGuides: ArrayList<SizeGuides>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = sizeGuides.size

    override fun createFragment(position: Int): Fragment = SizeGuideDetailsFragment().apply {
        arguments = Bundle().apply {
            // Arguments survive fragment recreation, so a restored page can still read its guide
            // here.
            putSerializable("content_html", sizeGuides[position])
        }
    }
}
