package app.repository

import app.api.CartItemApi
import app.base.BaseRepository

/**
 * Holds api so the call extensions in this package can reach it.
 */
class CartRepository constructor(val api: CartItemApi):BaseRepository() {
    /**
     * Quick-adds a product to the cart; the Flow sends the request on each collection and emits
     * the parsed answer.
     */
    fun addItemToCart(cartId: Long, productId: Long, body: HashMap<String, Any>) =
        toFlowAddItem { quickAddToCart(cartId, productId, body) }
}
