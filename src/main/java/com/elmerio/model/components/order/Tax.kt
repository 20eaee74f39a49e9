/*
 * Tax within an order's amounts: the charged price and its percent.
 */
package com.elmerio.model.components.order

class Tax {
    var amount: Price? = null
    var percent: Double? = null
}
