package com.elmerio.model

import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/** The cart figures the server answers with after a cart line changes. */
class UpdateCartModel {
    var items: ArrayList<CartModel.CartProduct>? = null

    @SerializedName("cart_total")
    var cartTotal: Price? = null

    @SerializedName("free_shipping")
    var freeShipping: CartModel.FreeShipping? = null
}
