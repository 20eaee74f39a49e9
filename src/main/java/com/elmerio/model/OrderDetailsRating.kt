/*
 * Gson model of an order's rating form. The three enabled flags start false, so a missing flag
 * reads as disabled. The store, the shipping and each product carry their own Feedback.
 */
package com.elmerio.model

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/** What of an order can still be rated: the store, its shipping and its products. */
class OrderDetailsRating {
    var store: Store? = null
    var shipping: Shipping? = null
    var products: ArrayList<RatingProductModel>? = null

    @SerializedName("testimonials_enabled")
    var testimonialsEnabled: Boolean = false

    @SerializedName("shipping_enabled")
    var shippingEnabled: Boolean = false

    @SerializedName("products_enabled")
    var productsEnabled: Boolean = false

    @SerializedName("thanks_message")
    var thanksMessage: String? = null

    /**
     * A data class, so two feedbacks with the same text and rating compare equal. The rating stays
     * 0 until set.
     */
    data class Feedback(
        var content: String? = null,
        var rating: Float = 0f,
    )

    class Store {
        var feedback: Feedback? = null
    }

    class Shipping {
        var company: Company? = null
        var feedback: Feedback? = null
    }

    class Company {
        var id: Long? = null
        var name: String? = null
        var logo: String? = null
    }

    class RatingProductModel {
        var product: Product? = null
        var feedback: Feedback? = null
    }
}
