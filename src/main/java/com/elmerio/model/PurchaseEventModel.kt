package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** The purchase event the checkout page posts when an order is paid. */
class PurchaseEventModel {
    var details: Details? = null

    class Details {
        @SerializedName("transaction_id")
        var transactionID: String? = null
        var currency: String? = null
        var value: Double? = null
        var items: ArrayList<Item>? = null
    }

    class Item {
        var id: String? = null
        var name: String? = null
        var quantity: Int? = null
    }
}
