/*
 * Summary row of a customer's order, as the order list receives it. Status and Date wrap the
 * server's nested objects. Status has only read-only vals, so deserialization alone fills it.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/** An order in the customer's order list. */
class Order {
    var id: Long? = null

    @SerializedName("reference_id")
    var referenceId: String? = null

    var date: Date? = null
    var status: Status? = null
    var total: Price? = null

    @SerializedName("order_items")
    var orderItems: ArrayList<OrderItem>? = null

    @SerializedName("is_pending_payment")
    var isPendingPayment: Boolean = false

    @SerializedName("payment_deadline")
    var paymentDeadline: Long? = null

    class OrderItem {
        var name: String? = null
        var quantity: Int? = null
    }

    class Date {
        var date: String? = null
    }

    class Status {
        val name: String? = null
        val color: String? = null
    }
}
