/*
 * Grid pagination scroll listener for brand details. It passes the layout manager to its base
 * class and keeps the fragment reference.
 */
package app.brand.details

import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.GridPaginationScrollListener
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class BrandGridPaginationListener(
    layoutManager: GridLayoutManager,
    val fragment: BrandDetailsFragment
) : GridPaginationScrollListener(layoutManager)
