/*
 * Gson model that AppData.parse reads to copy its three values into AppSettingsHolder. The
 * single-constant enums accept only their one string and leave the field null for anything else.
 */
package com.elmerio.model.appArchitecture

import com.google.gson.annotations.SerializedName

/**
 * Styles of the shared components (product cells, product details images, slider indicators)
 * chosen in the store's app data.
 */
class ComponentsStyle {
    @SerializedName("product_cell")
    var productCell: ProductCellStyle? = null

    @SerializedName("product_details_image_size")
    var productDetailsImageSize: ProductDetailsImageSize? = null

    @SerializedName("indicator_type")
    var indicatorType: IndicatorType? = null

    class ProductCellStyle {
        /**
         * Starts as wide, so a cell style without button_type reads as wide.
         */
        @SerializedName("button_type")
        var buttonType: ProductCellButtonType = ProductCellButtonType.wide

        @SerializedName("badge_type")
        var badgeType: ProductCellBadgeType? = null

        @SerializedName("image_size")
        var imageSize: ProductCellImageSize? = null

        @SerializedName("image_type")
        var imageType: ProductCellImageType? = null

        /**
         * Defaults to true when the key is missing.
         */
        @SerializedName("show_favorite_button")
        var showFavoriteButton: Boolean = true
    }

    enum class ProductCellButtonType {
        wide,
        fit,
        corner
    }

    enum class ProductCellBadgeType {
        label,
        ribbon,
        corner,
        star,
        TOP,
        TOP_RIBBON,
        LEFT_RIBBON,
        TOP_NO_BACKGROUND
    }

    enum class ProductCellImageSize {
        large
    }

    enum class ProductCellImageType {
        full
    }

    enum class ProductDetailsImageSize {
        large
    }

    enum class IndicatorType {
        numeric
    }
}
