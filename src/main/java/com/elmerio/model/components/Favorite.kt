package com.elmerio.model.components

/** A product on the customer's wishlist. */
class Favorite {
    var id: Long? = null
    var product: Product = Product()
}
