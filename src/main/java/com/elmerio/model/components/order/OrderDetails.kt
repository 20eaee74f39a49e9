/*
 * Single order as its details screen receives it, reusing Order's Status and Date shapes. status
 * and amounts are vals, so only Gson's reflective deserialization sets them. Amounts holds the
 * bill: subtotal, shipping, cash-on-delivery fee, named discounts, tax and total. A shipment's
 * tracking link sits two levels down, under shipping.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/** An order with everything its details screen shows: items, bill, status and actions. */
class OrderDetails {
    var id: Long? = null

    @SerializedName("reference_id")
    var referenceId: String? = null

    val status: Order.Status? = null
    var date: Order.Date? = null
    var items: ArrayList<ProductItem>? = null
    val amounts: Amounts? = null
    var shipping: Shipping? = null

    @SerializedName("checkout_url")
    var checkoutUrl: String? = null

    @SerializedName("is_pending_payment")
    var isPendingPayment: Boolean? = null

    @SerializedName("payment_deadline")
    var paymentDeadline: Long? = null

    /**
     * Non-null and false when the key is absent, so canCancel reads false by default.
     */
    @SerializedName("can_cancel")
    var canCancel: Boolean = false

    class Amounts {
        @SerializedName("sub_total")
        var subTotal: Price? = null

        @SerializedName("shipping_cost")
        var shippingCost: Price? = null

        @SerializedName("cash_on_delivery")
        var cashOnDelivery: Price? = null

        var discounts: ArrayList<Discount>? = null
        var tax: Tax? = null
        var total: Price? = null

        @SerializedName("total_weight")
        var totalWeight: String? = null
    }

    class Discount {
        var name: String? = null
        var discount: Double? = null
    }

    class Shipping {
        var shipment: Shipment? = null
    }

    class Shipment {
        @SerializedName("tracking_link")
        var trackingLink: String? = null
    }
}
