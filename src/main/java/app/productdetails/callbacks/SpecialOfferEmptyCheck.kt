package app.productdetails.callbacks

import com.elmerio.model.components.SpecialOffer

/** True when the offer has no products, no tags and no discounts table. */
object SpecialOfferEmptyCheck : Function1<SpecialOffer, Boolean> {
    override fun invoke(offer: SpecialOffer): Boolean {
        // A null "get" counts as empty for all three lists, so the result is true.
        val get = offer.get
        var allEmpty = false
        if (get?.products.isNullOrEmpty()) {
            if (get?.tags.isNullOrEmpty()) {
                // Example: no products and no tags, but a non-empty discounts table, gives false.
                if (get?.discountsTable.isNullOrEmpty()) {
                    allEmpty = true
                }
            }
        }

        return allEmpty
    }
}
