/*
 * Maps each JSON screen name to a constant. notification and notifications are separate strings
 * with separate constants, and an unknown name decodes to null.
 */
package com.elmerio.model.appArchitecture.enums

import com.google.gson.annotations.SerializedName

enum class ScreenType {
    @SerializedName("home")
    Home,

    @SerializedName("categories")
    Categories,

    @SerializedName("category")
    Category,

    @SerializedName("cart")
    Cart,

    @SerializedName("wishlist")
    Wishlist,

    @SerializedName("notification")
    Notification,

    @SerializedName("notifications")
    Notifications,

    @SerializedName("settings")
    Settings
}
