/*
 * Product as a listing receives it from JSON. Gson maps the snake_case keys named in the
 * annotations and leaves absent keys at their defaults. Nearly every field is nullable, so readers
 * must handle a missing value. selectedInCart is the exception.
 * convertProductModelToProductDetails seeds a ProductDetails from these fields, so the details
 * screen can draw something before the full record loads.
 */
package com.elmerio.model.components

import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Promotion
import com.google.gson.annotations.SerializedName

/** A product as the listings show it. */
open class Product {
    var id: Long? = null
    var name: String? = null
    var type: String? = null
    var sku: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var calories: Double? = null
    var promotion: Promotion? = null
    var features: Features? = null
    var favorite: FavoriteStatus? = null

    @SerializedName("regular_price")
    var regularPrice: Price? = null

    @SerializedName("sale_price")
    var salePrice: Price? = null

    @SerializedName("starting_price")
    var startingPrice: Price? = null

    @SerializedName("has_special_price")
    var hasSpecialPrice: Boolean? = null

    @SerializedName("is_available")
    var isAvailable: Boolean? = null

    @SerializedName("is_available_for_product_details")
    var isAvailableForProductDetails: Boolean? = null

    @SerializedName("quantity_in_cart")
    var quantityInCart: Int? = null

    /**
     * Non-null and false unless the JSON sets it; isSelectedInCart below only reads it.
     */
    @SerializedName("selected_in_cart")
    var selectedInCart: Boolean = false

    val isSelectedInCart: Boolean
        get() = selectedInCart

    /** This product as far as the details screen can show it before its details arrive. */
    fun convertProductModelToProductDetails(): ProductDetails = ProductDetails().also {
        // Only the fields set here carry over. sku, url, thumbnail, startingPrice and the
        // availability and cart fields stay at their ProductDetails defaults.
        it.id = id
        it.name = name
        it.type = type
        it.calories = calories
        // Objects are assigned, not copied, so the new details share promotion, prices, features
        // and favorite with this product.
        it.promotion = promotion
        it.regularPrice = regularPrice
        it.salePrice = salePrice
        it.hasSpecialPrice = hasSpecialPrice
        it.features = features
        it.favorite = favorite
    }

    class FavoriteStatus {
        var status: Boolean? = null
    }

    class Features {
        @SerializedName("availability_notify")
        var availabilityNotify: AvailabilityNotify? = null

        @SerializedName("quick_buy")
        var quickBuy: Boolean? = null

        @SerializedName("buy_as_gift")
        var buyAsGift: Boolean? = null
    }

    /** How the customer may ask to be told when an out-of-stock product is back. */
    class AvailabilityNotify {
        @SerializedName("product_id")
        var productId: Long? = null

        var email: Boolean? = null
        var sms: Boolean? = null
        var mobile: Boolean? = null
    }
}
