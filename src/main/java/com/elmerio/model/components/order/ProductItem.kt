/*
 * One line of an order: a Product with its quantity, amounts and extras. Option.value is typed
 * Any, so Gson fills it with a string, number, boolean, list or map, and readers must check its
 * type before use. The nested Value class is not tied to that field.
 */
package com.elmerio.model.components.order

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/** A product line of an order: the product, its options, codes, files and reservations. */
class ProductItem {
    var product: Product? = null
    var quantity: Int? = null
    var amounts: Amounts? = null
    var options: ArrayList<Option>? = null
    var codes: ArrayList<Code>? = null
    var files: ArrayList<Files>? = null

    @SerializedName("product_reservations")
    var productReservations: ArrayList<Reservation>? = null

    class Amounts {
        var total: Price? = null

        @SerializedName("price_without_tax")
        var priceWithoutTax: Price? = null
    }

    class Option {
        var name: String? = null
        var type: String? = null
        var value: Any? = null

        class Value {
            var id: Long? = null
            var name: String? = null
        }
    }

    class Code {
        var code: String? = null
    }

    class Files {
        var name: String? = null
        var url: String? = null

        /**
         * Empty means the url is null or empty; a name alone does not make the file non-empty.
         */
        fun isEmpty(): Boolean = url.isNullOrEmpty()
    }

    class Reservation {
        var day: String? = null
        var from: String? = null
        var to: String? = null
    }
}
