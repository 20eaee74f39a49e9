/*
 * Takes a product id and an optional option id and passes them with its fragment to
 * ProductsCategoryFragment.addToCart, the same call the add-to-cart handler makes.
 */
package app.products.category

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

class ProductsCategoryLikeHandler(
    val fragment: ProductsCategoryFragment
) : (Long, String?) -> Unit {

    override fun invoke(productId: Long, optionId: String?) {
        ProductsCategoryFragment.addToCart(fragment, productId, optionId)
    }
}
