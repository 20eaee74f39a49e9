/*
 * Gson fills this tree from the settings part of the store schema. Each nested class mirrors a
 * JSON object, and @SerializedName maps the snake_case keys onto the Kotlin names. Almost every
 * field is nullable and starts null, so a key the answer lacks reads as null, and callers must
 * treat null as not set. The exception is rating, which always starts as a Rating object whose
 * flags are false. The enums decode only the strings their constants name, and Gson leaves the
 * field null for any other value.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** The store's settings for the app's features. */
class AppSetting {
    var auth: Auth? = null
    var services: Services? = null
    var providers: ArrayList<String>? = null
    var availability: Boolean? = null
    var maintenance: Maintenance? = null
    var products: ProductsSettings? = null

    /**
     * MaintenanceType has the one constant Active, so this is either Active (JSON "active") or
     * null. Null covers both a missing key and any other status string.
     */
    @SerializedName("store_status")
    var storeStatus: MaintenanceType? = null

    @SerializedName("apply_coupon_on_cart")
    var applyCouponOnCart: Boolean? = null

    @SerializedName("can_re_order")
    var canReOrder: Boolean? = null

    var guest: Guest? = null

    @SerializedName("is_feedback_enabled")
    var isFeedbackEnabled: Boolean? = null

    @SerializedName("is_page_feedback_enabled")
    var isPageFeedbackEnabled: Boolean? = null

    @SerializedName("loyalty_program")
    var loyaltyProgram: Boolean? = null

    @SerializedName("quick_checkout")
    var quickCheckout: QuickCheckout? = null

    /**
     * Non-null and pre-built, unlike its neighbours. When the answer has no rating key the object
     * stays, with the products, testimonials and shipping ratings all false.
     */
    var rating: Rating = Rating()

    class Auth {
        var forced: Boolean? = null

        @SerializedName("mobile_allowed")
        var mobileAllowed: Boolean? = null

        @SerializedName("email_allowed")
        var emailAllowed: Boolean? = null

        @SerializedName("email_required")
        var emailRequired: Boolean? = null
    }

    class Services {
        var intercom: Intercom? = null
        var zendesk: Zendesk? = null

        @SerializedName("smart_look")
        var smartLook: String? = null

        @SerializedName("google_maps")
        var googleMaps: GoogleMaps? = null
    }

    class Intercom {
        @SerializedName("android_sdk_id")
        val androidSdkId: String? = null

        @SerializedName("app_id")
        val appId: String? = null
    }

    class Zendesk {
        @SerializedName("client_id")
        val clientId: String? = null

        @SerializedName("app_id")
        val appId: String? = null

        @SerializedName("zendesk_url")
        val zendeskUrl: String? = null
    }

    class GoogleMaps {
        @SerializedName("api_key")
        var apiKey: String? = null
    }

    class Guest {
        @SerializedName("can_add_feedback")
        var canAddFeedback: Boolean? = null
    }

    class Maintenance {
        var title: String? = null
        var message: String? = null
    }

    enum class MaintenanceType {
        @SerializedName("active")
        Active
    }

    class ProductsSettings {
        @SerializedName("show_more_detail")
        var showMoreDetail: Boolean? = null
    }

    class Rating {
        @SerializedName("products_enabled")
        var productsEnabled: Boolean = false

        @SerializedName("testimonials_enabled")
        var testimonialsEnabled: Boolean = false

        @SerializedName("shipping_enabled")
        var shippingEnabled: Boolean = false
    }

    class QuickCheckout {
        var status: Boolean? = null
        var data: Data? = null
    }

    class Data {
        var title: String? = null

        @SerializedName("sub_title")
        var subTitle: String? = null

        @SerializedName("thanks_msg")
        var thanksMsg: String? = null

        /**
         * A Long, not a Boolean like Auth.emailRequired, so the answer must send a number for this
         * key.
         */
        @SerializedName("email_required")
        var emailRequired: Long? = null

        @SerializedName("button_placeholder")
        var buttonPlaceholder: String? = null

        @SerializedName("button_alert_placeholder")
        var buttonAlertPlaceholder: String? = null

        var customize: Customize? = null
    }

    class Customize {
        var color: QuickCheckoutTheme? = null
    }

    enum class QuickCheckoutTheme {
        gray,
        white
    }
}
