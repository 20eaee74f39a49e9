/*
 * Gson model of the customer profile. The phone comes as a separate country code and a numeric
 * number.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** The signed-in customer's profile. */
class User {
    var id: Long? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    var email: String? = null
    var avatar: String? = null
    var phone: Mobile? = null
    var gender: GenderType? = null
    var birthday: String? = null

    class Mobile {
        var code: String? = null
        var number: Long? = null
    }

    /**
     * The lowercase constants match the JSON strings, and any other gender string gives null.
     */
    enum class GenderType {
        male,
        female
    }
}
