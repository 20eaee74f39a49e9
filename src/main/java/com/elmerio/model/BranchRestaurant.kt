/*
 * Gson model shared by branches and customer addresses. Coordinates arrive both at top level (lat,
 * lng) and inside location, and the nested classes mirror the JSON objects.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** A restaurant branch or a saved address of the customer. */
class BranchRestaurant {
    var id: Long? = null
    var name: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var location: Location? = null
    var formatted: Formatted? = null
    var contacts: Contacts? = null
    var status: BranchStatus? = null

    @SerializedName("is_restaurant")
    var isRestaurant: Boolean = false

    @SerializedName("is_open")
    var isOpen: Boolean? = null

    @SerializedName("working_hours")
    var workingHours: ArrayList<WorkingHour>? = null

    @SerializedName("closest_time")
    var closestTime: Time? = null

    @SerializedName("preparation_time")
    var preparationTime: String? = null

    var isSelected: Boolean = false

    /**
     * Only the inactive status has a constant, so any other status string decodes to null.
     */
    enum class BranchStatus {

        inactive
    }

    class Location {
        var lat: Double? = null
        var lng: Double? = null
    }

    class Formatted {
        @SerializedName("address_one")
        var addressOne: String? = null
    }

    class Contacts {
        var phone: String? = null
        var telephone: String? = null
        var whatsapp: String? = null
    }

    class WorkingHour {
        var name: String? = null
        var times: ArrayList<Time>? = null
    }

    class Time {
        var from: String? = null
        var to: String? = null
    }
}
