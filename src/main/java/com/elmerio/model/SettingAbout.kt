package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** A row of the settings and about lists: a group (items) or a contact link of a type. */
class SettingAbout(
    @SerializedName("gen_id")
    var genId: Long = 0L,
    var id: String? = null,
    var name: String? = null,
    var icon: Int? = null,
) {
    var type: ContactType = ContactType.ContactLinks
    var url: String? = null
    var items: ArrayList<SettingAbout>? = null

    enum class ContactType {
        @SerializedName("contact_links")
        ContactLinks,

        @SerializedName("pages")
        Pages,

        email,
        mobile,
        phone,
        whatsapp,
        facebook,
        instagram,
        twitter,
        snapchat,
        tiktok,
        youtube,
        maroof,
        tax
    }
}
