package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** An option the customer chose for a cart product: its id and the chosen value or text. */
data class SelectedOption(
    var id: Long? = null,
    var name: String? = null,
    var value: Any? = null,
    @SerializedName("value_name")
    var valueName: String? = null,
)
