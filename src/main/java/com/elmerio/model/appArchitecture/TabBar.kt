/*
 * Gson model of the tab bar: its colours as Long ARGB values and its tabs. Each tab names a
 * ScreenType, text, icon code and position, and Tab is also used for LanguageWords.MobileApp.tabs.
 */
package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.ScreenType
import com.google.gson.annotations.SerializedName

class TabBar {
    var bg: Long? = null

    @SerializedName("selected_tab_color")
    var selectedTabColor: Long? = null

    @SerializedName("unselected_tab_color")
    var unselectedTabColor: Long? = null

    var tabs: ArrayList<Tab>? = null

    class Tab {
        var type: ScreenType? = null
        var text: String? = null
        var icon: Long? = null
        var position: Int? = null
    }
}
