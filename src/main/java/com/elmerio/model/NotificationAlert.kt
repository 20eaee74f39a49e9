package com.elmerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A push notification handed to the activities: its texts and what it points at. */
class NotificationAlert : Serializable {
    var title: String? = null
    var body: String? = null

    @SerializedName("is_foreground")
    var isForeground: Boolean = false

    @SerializedName("additional_data")
    var additionalData: AdditionalData? = null

    class AdditionalData : Serializable {
        var id: String? = null
        var type: String? = null
    }
}
