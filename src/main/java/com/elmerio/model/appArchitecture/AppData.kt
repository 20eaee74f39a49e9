/*
 * Gson model of the app data part of the schema. parse copies its colour, font and component style
 * values into the shared AppSettingsHolder instance, so it must run before code reads those
 * settings. A value that is null here leaves the holder's value as it was, except for the two
 * component style fields noted below.
 */
package com.elmerio.model.appArchitecture

import android.content.Context
import com.elmerio.model.IntroModel
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.annotations.SerializedName

/**
 * The store app's look and frame: app bar, tab bar, assistant bar, splash, intro images and the
 * styles the components follow.
 */
class AppData {
    var id: Long? = null
    var store: String? = null

    @SerializedName("base_url")
    var baseURL: String? = null

    @SerializedName("theme_type")
    var themeType: ThemeType? = null

    @SerializedName("app_bar")
    var appBar: AppBar? = null

    @SerializedName("tab_bar")
    var tabBar: TabBar? = null

    @SerializedName("assistant_bar")
    var assistantBar: AssistantBar? = null

    @SerializedName("splash_screen")
    var splashScreen: SplashScreen? = null

    @SerializedName("default_language")
    var defaultLanguage: SchemaModel.Supported? = null

    @SerializedName("intro_images")
    var introImages: ArrayList<ArrayList<IntroModel>>? = null

    @SerializedName("notifications_sound")
    var notificationsSound: ArrayList<NotificationSound>? = null

    var font: String? = null

    @SerializedName("joker_color")
    var jokerColor: Long? = null

    @SerializedName("text_joker_color")
    var textJokerColor: Long? = null

    @SerializedName("components_style")
    var componentsStyle: ComponentsStyle? = null

    /**
     * Hands the colours, font and component styles of this app data to AppSettingsHolder. A font
     * that is not among the app's font assets keeps the current one.
     */
    fun parse(context: Context) {
        val settings = AppSettingsHolder.instance
        // Colours arrive as Long ARGB values, and toInt keeps the low 32 bits. For example,
        // 0xFF112233 (4279312947) becomes -15654349, the same colour as an Android colour int.
        appBar?.bg?.let { settings.actionBarColor = it.toInt() }
        appBar?.iconsColor?.let { settings.iconColor = it.toInt() }
        jokerColor?.let { settings.appJokerColor = it.toInt() }
        textJokerColor?.let { settings.textJokerColor = it.toInt() }
        font?.let { font ->
            if (context.assets.list("fonts")?.contains(font) == true) {
                settings.appFont = font
            }
        }
        componentsStyle?.let { style ->
            style.productCell?.let { settings.productCellStyleStyle = it }
            // These two are assigned even when null, so a style without this image size or
            // indicator type clears the holder's earlier value. productCell above is different,
            // since it is copied only when present.
            settings.productDetailsImageSize = style.productDetailsImageSize
            settings.sliderIndicatorType = style.indicatorType
        }
    }

    enum class ThemeType {
        default,
        menu
    }

    enum class SplashType {
        image
    }

    class AppBar {
        /**
         * A Long rather than an Int, because an ARGB value with a high alpha byte, like
         * 0xFF112233, is above Int's maximum as a JSON number.
         */
        var bg: Long? = null

        @SerializedName("icons_color")
        var iconsColor: Long? = null

        var logo: String? = null

        @SerializedName("left_icon_code")
        var leftIconCode: Long? = null

        @SerializedName("right_icon_code")
        var rightIconCode: Long? = null
    }

    class SplashScreen {
        var type: SplashType? = null
        var bg: Long? = null
        var image: String? = null
    }

    class NotificationSound {
        @SerializedName("channel_id")
        var channelId: String? = null

        @SerializedName("sound_url")
        var soundUrl: String? = null

        @SerializedName("use_default_sound")
        var useDefaultSound: Boolean? = null
    }
}
