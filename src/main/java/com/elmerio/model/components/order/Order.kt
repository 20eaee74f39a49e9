package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/** An order in the customer's order list. */
open class Order {
    var id: Long? = null

    @SerializedName("reference_id")
    var referenceId: String? = null

    var date: Date? = null
    var status: Status? = null
    var total: Price? = null

    @SerializedName("order_items")
    var orderItems: ArrayList<ProductItem>? = null

    @SerializedName("is_pending_payment")
    var isPendingPayment: Boolean = false

    @SerializedName("payment_deadline")
    var paymentDeadline: Long? = null

    class Date {
        var date: String? = null
    }

    class Status {
        var name: String? = null
        var color: String? = null
    }
}
