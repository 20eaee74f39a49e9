/*
 * Paging position of a list response, starting at page 1 with total 0.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("current_page")
    var currentPage: Int = 1,
    var total: Int = 0,
    var next: String? = null,
)
