package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/** A server answer that reports success or an error. */
open class BaseModel {
    var success: Boolean? = null
    var message: String? = null
    var error: Error? = null

    @SerializedName("new_cart_id")
    var newCartId: Long? = null
        private set

    fun setNewCartId(cartId: Long) {
        newCartId = cartId
    }

    class Error {
        var code: String? = null
        var message: String? = null
        var fields: HashMap<String, ArrayList<String>>? = null

        /** Every field error on its own line; the general message when there are none. */
        internal val arrayErrorMessages: String?
            get() {
                val messages = fields?.values?.flatten().orEmpty()
                return if (messages.isEmpty()) message else messages.joinToString("\n")
            }
    }
}
