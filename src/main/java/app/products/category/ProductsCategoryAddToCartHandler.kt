/*
 * Function object that passes a product id and an optional option id, together with its fragment,
 * to ProductsCategoryFragment.addToCart.
 */
package app.products.category

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

class ProductsCategoryAddToCartHandler(
    val fragment: ProductsCategoryFragment
) : (Long, String?) -> Unit {

    override fun invoke(productId: Long, optionId: String?) {
        ProductsCategoryFragment.addToCart(fragment, productId, optionId)
    }
}
