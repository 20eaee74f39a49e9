package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/** A special offer on a product and what buying it gets: products, tags or a discounts table. */
class SpecialOffer {
    var name: String? = null
    var message: String? = null
    var get: Get? = null

    class Get {
        var products: ArrayList<Product>? = null
        var tags: ArrayList<Tag>? = null

        @SerializedName("discounts_table")
        var discountsTable: ArrayList<String>? = null
    }
}
