/*
 * Promotion text on a product: a title and its subtitle.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

class Promotion {
    var title: String? = null

    @SerializedName("sub_title")
    var subTitle: String? = null
}
