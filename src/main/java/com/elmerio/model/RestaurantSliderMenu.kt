package com.elmerio.model

/** An entry of the restaurant side menu; key names the screen it opens. */
data class RestaurantSliderMenu(
    var id: Long? = null,
    var name: String? = null,
    var icon: String? = null,
    var isSelect: Boolean = false,
    var key: String? = null,
)
