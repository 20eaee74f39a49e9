/*
 * A (Brand?) -> Unit callable that opens a brand details fragment from the given brands fragment,
 * passing the brand's name (empty when null) and the brand itself.
 */
package app.brands

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.model.components.Brand
import app.extensions.AppHelpers

class BrandClickNavigator(val fragment: BrandsFragment) : (Brand?) -> Unit {
    override fun invoke(brand: Brand?) {
        // A null brand is ignored.
        if (brand != null) {
            AppHelpers.navigateToBrandDetailsFromBrands(
                fragment,
                BrandDetailsFragment.factory.newInstance(brand.name ?: "", brand)
            )
        }
    }
}
