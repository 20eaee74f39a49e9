/*
 * Gson model of a store currency; genId defaults to 0 when the key is missing.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

class Currency {
    var code: String? = null
    var name: String? = null
    var status: String? = null

    @SerializedName("gen_id")
    var genId: Long = 0L
}
