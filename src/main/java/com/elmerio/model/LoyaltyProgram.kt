/*
 * Gson model of the loyalty program page. It holds the ways to earn points (Point, keyed by
 * PointType) and the prize groups of PrizeItem with their point costs. It is separate from
 * CartModel.LoyaltyProgram, which carries the cart's points and chosen prize.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The store's loyalty program: ways to earn points and the prizes they buy. */
class LoyaltyProgram {
    var name: String? = null
    var description: String? = null
    var status: Boolean? = null
    var customer: Customer? = null
    var points: ArrayList<Point>? = null
    var prizes: ArrayList<Prize>? = null

    class Customer {
        /**
         * Points arrive as a String here, while the cart's loyalty points are a Long.
         */
        @SerializedName("loyalty_program_points")
        var loyaltyProgramPoints: String? = null
    }

    enum class PointType {
        /**
         * The constant is spelled BuyFormStore, but the JSON string it matches is buy_from_store.
         */
        @SerializedName("buy_from_store")
        BuyFormStore,

        @SerializedName("rating")
        Rating,

        @SerializedName("complete_personal_information")
        CompletePersonalInformation,

        @SerializedName("affiliate_link")
        AffiliateLink
    }

    class Point {
        var id: Long? = null
        var key: PointType? = null
        var name: String? = null
        var icon: Int? = null
        var color: Long? = null

        @SerializedName("is_completed")
        var isCompleted: Boolean? = null

        @SerializedName("share_store_url")
        var shareStoreUrl: String? = null
    }

    class Prize {
        var title: String? = null
        var items: ArrayList<PrizeItem>? = null
    }

    /**
     * Serializable, unlike its sibling classes, so a single item can travel through Java
     * serialization.
     */
    class PrizeItem : Serializable {
        var id: Long? = null
        var name: String? = null

        @SerializedName("cost_points")
        var costPoints: Long? = null
    }
}
