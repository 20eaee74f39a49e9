package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** Whether the cart is still open, and where checkout goes next. */
class CartStatus {
    var active: Boolean? = null

    @SerializedName("next_step")
    var nextStep: NextStep? = null

    class NextStep {
        var url: String? = null
    }
}
