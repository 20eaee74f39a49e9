package app.restaurant.menuactions

import com.elmerio.model.StoreCategory

/**
 * Matches a store category: true if its id is "brands", false otherwise.
 */
object BrandsCategoryMapper : Function1<StoreCategory, Boolean> {
    /**
     * Exact, case-sensitive match on the id; any other id yields false.
     */
    override fun invoke(category: StoreCategory): Boolean =
        when (category.id) {
            "brands" -> true
            else -> false
        }
}
