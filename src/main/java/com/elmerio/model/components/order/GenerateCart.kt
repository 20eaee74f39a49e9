package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/** The cart the app keeps: its id, its item count and whether it is assigned to the customer. */
data class GenerateCart(
    @SerializedName("cart_id")
    var cartId: Long? = null,
    var count: Int = 0,
    var assign: Boolean? = null,
)
