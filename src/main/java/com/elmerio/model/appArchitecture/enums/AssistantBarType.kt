/*
 * Maps the JSON strings search and category; any other string decodes to null.
 */
package com.elmerio.model.appArchitecture.enums

import com.google.gson.annotations.SerializedName

enum class AssistantBarType {
    @SerializedName("search")
    Search,

    @SerializedName("category")
    Category
}
