/*
 * Gives the first grid item a wider span than every other item.
 */
package app.brand.details

import androidx.recyclerview.widget.GridLayoutManager
import app.helpers.isRtl
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class BrandSpanSizeLookup(private val fragment: BrandDetailsFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Position 0 takes 2 spans, or 3 when the context is RTL. A null context counts as not
        // RTL, and every other position takes 1 span.
        return if (position == 0) {
            val isRtl = fragment.context?.isRtl == true
            if (isRtl) 3 else 2
        } else {
            1
        }
    }
}
