/*
 * Gson model of an announcement. Snake_case JSON keys map through SerializedName and the other
 * fields map by name, while the nested Type and Style hold its kind and look.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** An announcement shown on the pages it names until the user closes it there. */
class AdModel {
    var type: Type? = null
    var description: String? = null
    var style: Style? = null
    var pages: ArrayList<String>? = null

    @SerializedName("current_page")
    var currentPage: String? = null

    /**
     * Stays an empty list when the JSON has no close_in key, so reading it needs no null check.
     */
    @SerializedName("close_in")
    var closeIn: ArrayList<String?> = ArrayList()

    class Type {
        var id: Long? = null
        var name: String? = null
        var url: String? = null
    }

    class Style {
        var icon: Long? = null

        @SerializedName("font_color")
        var fontColor: String? = null

        @SerializedName("background_color")
        var backgroundColor: String? = null
    }
}
