/*
 * Singleton that keeps the ad list as one JSON list under the app_ads key of LocalFavoritesStore
 * and records the pages on which an ad was closed.
 */
package app.prefs

import android.content.Context
import com.elmerio.model.AdModel
import storage.LocalFavoritesStore

class AdStorage {
    companion object {
        @JvmStatic
        @get:JvmName("sharedInstance")
        val instance by lazy { AdstorageHolder.instance }

        @JvmStatic
        fun getInstance(): AdStorage = instance
    }

    object AdstorageHolder {
        @JvmStatic
        val instance = AdStorage()
    }

    fun closeAdOnPage(context: Context, adModel: AdModel) {
        val ads = getAds(context)
        // Takes the first ad shown on all pages or on the current one and adds that page to its
        // closeIn list; with no match the list is saved back unchanged.
        val adFiltered = ads.firstOrNull { ad -> ad.pages?.contains("all") == true || ad.pages?.contains(adModel.currentPage) == true }
        adFiltered?.closeIn?.add(adModel.currentPage)
        saveAds(context, ads)
    }

    fun getAds(context: Context): ArrayList<AdModel> {
        val store = LocalFavoritesStore(context)
        return store.getList("app_ads", AdModel::class.java)
    }

    fun saveAds(context: Context, list: ArrayList<AdModel>) {
        val store = LocalFavoritesStore(context)
        store.saveList("app_ads", list)
    }
}
