package com.elmerio.model.components.order

/** An order with everything its details screen shows. */
class OrderDetails : Order() {
    var items: ArrayList<ProductItem>? = null
    var taxes: ArrayList<Tax>? = null
}
