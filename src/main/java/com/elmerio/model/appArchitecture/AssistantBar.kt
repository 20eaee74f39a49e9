/*
 * Gson model of the assistant bar. type picks search or category, and categoryBar gives the
 * category bar's selected and unselected colours as Long ARGB values.
 */
package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.google.gson.annotations.SerializedName

class AssistantBar {
    var type: AssistantBarType? = null

    @SerializedName("category_bar")
    var categoryBar: CategoryBar? = null

    class CategoryBar {
        @SerializedName("selected_item_color")
        var selectedItemColor: Long? = null

        @SerializedName("unselected_item_color")
        var unselectedItemColor: Long? = null
    }
}
