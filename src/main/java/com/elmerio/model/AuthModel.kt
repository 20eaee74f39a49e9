package com.elmerio.model

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the user entered to sign in or register, carried to the code verification. */
class AuthModel : Serializable {
    var email: String = ""
    var mobile: String = ""
    var code: String = ""

    @SerializedName("country_code")
    var countryCode: String = ""

    @SerializedName("country_key")
    var countryKey: String = ""

    var value: String = ""

    var authType: TabContainer.AuthTab = TabContainer.AuthTab.Mobile
}
