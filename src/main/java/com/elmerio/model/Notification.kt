/*
 * Gson model of one notification list entry. type.name says what the entry concerns and is
 * compared against the string constants in Type. A campaign may target a product through
 * targetType.
 */
package com.elmerio.model

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/** An entry of the customer's notification list. */
class Notification {
    var id: Double? = null
    var type: Type? = null
    var status: Status? = null
    var note: String? = null
    var color: String? = null
    var campaign: Campaign? = null

    @SerializedName("ago_time")
    var agoTime: String? = null

    @SerializedName("hex_icon")
    var hexIcon: String? = null

    /** What the notification is about: its kind (name) and the id of the thing it refers to. */
    class Type {
        var id: Long? = null
        var name: String? = null

        @SerializedName("reference_id")
        var referenceId: String? = null

        /**
         * Plain strings to compare with name. Because name is not an enum, unknown kinds stay
         * readable instead of decoding to null.
         */
        companion object {
            const val Order = "order"
            const val Comment = "comment"
            const val Rating = "rating"
            const val Campaign = "campaign"
        }
    }

    class Status {
        var name: String? = null
    }

    class Campaign {
        var title: String? = null
        var content: String? = null

        @SerializedName("target_type")
        var targetType: String? = null

        @SerializedName("target_product")
        var targetProduct: Product? = null
    }

    /**
     * The one known campaign target, compared with Campaign.targetType.
     */
    object TargetType {
        const val TargetBuyProduct = "buy_product"
    }
}
