/*
 * Opens brand details for a tapped brand id; a null id does nothing.
 */
package app.shopping

import app.extensions.AppHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Brand

class BrandClickHandler(private val fragment: ShoppingFeedFragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // The id string is parsed with toLong, so a non-numeric id throws NumberFormatException;
        // the details screen gets an empty title.
        p1?.let{id ->
            AppHelpers.navigateToBrandDetails(fragment, BrandDetailsFragment.factory.newInstance(title = "", brand = Brand(id.toLong())))
        }
    }
}
