package com.elmerio.model.components.order

import java.util.Locale

data class Price(
    var amount: Double? = null,
    var currency: String? = null,
) {
    /** The amount with its currency; whole amounts lose the decimals, a missing amount reads 0. */
    internal fun formatWithCheck(): String {
        val value = amount ?: 0.0
        val text = if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.ENGLISH, "%.2f", value)
        return if (currency.isNullOrEmpty()) text else "$text $currency"
    }
}
