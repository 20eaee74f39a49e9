package com.elmerio.model.appArchitecture

import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.google.gson.annotations.SerializedName

/**
 * The mobile app schema the store serves: app data, settings, languages and currencies.
 */
class SchemaModel {
    @SerializedName("app_data")
    var appData: AppData? = null

    var settings: AppSetting? = null
    var languages: Languages? = null
    var currencies: ArrayList<Currency>? = null

    class Languages {
        var supported: ArrayList<Supported>? = null
    }

    class Supported(
        var code: String? = null,
        @SerializedName("is_default")
        var isDefault: Boolean = false,
        var name: String? = null,
        var rtl: Boolean? = null,
    ) {
        /** The language code sent to the server; Arabic when the entry has none. */
        val isoCode: String
            get() = code ?: "ar"
    }
}
