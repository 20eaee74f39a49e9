/*
 * Gson fills these groups from the store's word sets. Each group is an ElmerioHashMap that starts
 * empty, so a missing group or a missing key still reads as empty text rather than null.
 */
package com.elmerio.model

import com.elmerio.model.appArchitecture.TabBar
import com.google.gson.annotations.SerializedName

/** The store's words in the current language, grouped as the server groups them. */
class LanguageWords {
    var pages: PagesWords = PagesWords()
    var common: CommonWords = CommonWords()
    var blocks: BlocksWords = BlocksWords()

    @SerializedName("mobile_app")
    var mobileApp: MobileApp = MobileApp()

    /** Words by key. A key the store has no word for reads as an empty text. */
    class ElmerioHashMap : HashMap<String, String>() {
        // Narrows the return type to a non-null String. A missing key, or a key stored with a null
        // value, falls back to "": strings["absent"] gives "" instead of null.
        override fun get(key: String): String = super.get(key) ?: ""
    }

    class PagesWords {
        var products: ElmerioHashMap = ElmerioHashMap()
        var cart: ElmerioHashMap = ElmerioHashMap()
        var checkout: ElmerioHashMap = ElmerioHashMap()
        var orders: ElmerioHashMap = ElmerioHashMap()
        var rating: ElmerioHashMap = ElmerioHashMap()
        var profile: ElmerioHashMap = ElmerioHashMap()
        var notifications: ElmerioHashMap = ElmerioHashMap()
        var categories: ElmerioHashMap = ElmerioHashMap()
        var customers: ElmerioHashMap = ElmerioHashMap()

        @SerializedName("loyalty_program")
        var loyaltyProgram: ElmerioHashMap = ElmerioHashMap()
    }

    class CommonWords {
        var elements: ElmerioHashMap = ElmerioHashMap()
        var titles: ElmerioHashMap = ElmerioHashMap()
        var errors: ElmerioHashMap = ElmerioHashMap()
        var messages: ElmerioHashMap = ElmerioHashMap()
    }

    class BlocksWords {
        var header: ElmerioHashMap = ElmerioHashMap()
        var home: ElmerioHashMap = ElmerioHashMap()
        var footer: ElmerioHashMap = ElmerioHashMap()
        var comments: ElmerioHashMap = ElmerioHashMap()

        @SerializedName("buy_as_gift")
        var buyAsGift: ElmerioHashMap = ElmerioHashMap()
    }

    class MobileApp {
        var strings: ElmerioHashMap = ElmerioHashMap()
        /**
         * Unlike the word maps, tabs is nullable and holds TabBar.Tab entries rather than words.
         */
        var tabs: ArrayList<TabBar.Tab>? = null
    }
}
