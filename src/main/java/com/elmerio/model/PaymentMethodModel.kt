/*
 * A payment method's key and whether it is enabled; both are required by the constructor.
 */
package com.elmerio.model

data class PaymentMethodModel(
    var key: String,
    var enabled: Boolean,
)
