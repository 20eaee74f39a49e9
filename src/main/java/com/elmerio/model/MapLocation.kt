package com.elmerio.model

import org.json.JSONObject

/** The map screen's start: where to centre and whether place search may be offered. */
data class MapLocation(
    val latitude: Double,
    val longitude: Double,
    val isSupportLocationPlaces: Boolean?,
) {
    constructor(json: JSONObject) : this(
        json.optDouble("lat", 0.0),
        json.optDouble("lng", 0.0),
        if (json.has("is_support_location_places")) json.optBoolean("is_support_location_places") else null,
    )
}
