package com.elmerio.model

/** The answer to adding a product to the cart: the cart's new item count. */
class OnAddItemToCart {
    var cart: Cart? = null

    class Cart {
        var count: Int? = null
    }
}
