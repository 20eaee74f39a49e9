/*
 * A category tree: items holds child categories of the same type, to any depth.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** A store category with its sub categories. */
class StoreCategory {
    var id: String? = null

    @SerializedName("num_id")
    var numId: Long? = null

    var name: String? = null

    @SerializedName("page_title")
    var pageTitle: String? = null

    var image: String? = null
    var items: ArrayList<StoreCategory>? = null

    @SerializedName("has_third_level")
    var hasThirdLevel: Boolean = false

    var isOpen: Boolean = false
}
