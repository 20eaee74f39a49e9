/*
 * Process-wide singleton holding mutable app settings. The private constructor leaves the lazy
 * instance as the only object, created on first access. Fields start at built-in defaults and are
 * overwritten by whoever holds the instance. Every reader sees whatever was last written.
 */
package com.elmerio.model.singleton

import app.analytics2.FragmentFunctionListener
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle

/**
 * Settings shared by the whole app in memory: request headers (language, currency, token), the
 * backend address, the colours and styles taken from the app data, and the loaded words.
 */
class AppSettingsHolder private constructor() {

    internal var baseUrl: String = "https://api.shop.example/store/v1/"
    internal var storeIdentifier: String = "YOUR_STORE_ID"

    internal var isoCode: String = "ar"
    var currency: String = "SAR"
    internal var token: String? = null
    var utmSource: String? = null
    var utmCampaign: String? = null

    var languageWords: LanguageWords? = null
    var mainActivityLife: Boolean = false
    internal var mainActivitySingleton: FragmentFunctionListener? = null
    var isAllowAuthViaMobile: Boolean = true

    var actionBarColor: Int = -1
    var iconColor: Int = -16777216
    var appJokerColor: Int = 0
    internal var textJokerColor: Int = 0
    /**
     * Zero counts as unset, so any non-zero appJokerColor makes this true.
     */
    val isJokerColorSet: Boolean
        get() = appJokerColor != 0
    var appFont: String = "DINNextLTArabic-Regular.ttf"

    var productCellStyleStyle: ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()
    var productDetailsImageSize: ComponentsStyle.ProductDetailsImageSize? = null
    var sliderIndicatorType: ComponentsStyle.IndicatorType? = null

    companion object {
        /**
         * Renames the Java getter to instance() so it doesn't clash with getInstance() below; both
         * return the same lazy object.
         */
        @get:JvmName("instance")
        val instance: AppSettingsHolder by lazy { AppSettingsHolder() }

        fun getInstance(): AppSettingsHolder = instance
    }
}
