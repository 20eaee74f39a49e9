/*
 * Inflates the slider layout and connects a RestaurantSliderAdapter to its RecyclerView. setData
 * then fills the adapter with a home entry first, followed by one entry for each SettingAbout.
 * languageWords must be assigned before setData runs, because the home title is read from it.
 */
package com.elmerio.controller.activities.mainRestaurantActivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.restaurant4.RestaurantMenuSliderBase
import com.aynmacom.com.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout
import app.log.toPhoneErrorCode as toLayoutSize
import app.restaurant2.RestaurantSliderAdapter

class RestaurantMenuSliderView(context: Context, attrs: AttributeSet?) : RestaurantMenuSliderBase(context, attrs) {
    internal var onClick: ((menu: RestaurantSliderMenu) -> Unit)? = null
    lateinit var settings: AppSetting
    lateinit var languageWords: LanguageWords
    val adapter = RestaurantSliderAdapter()
    val menus = arrayListOf<RestaurantSliderMenu>()

    init {
        View.inflate(context, R.layout.view_restaurant_menu_slider, this)
        layoutParams = FrameLayout.LayoutParams(1.toLayoutSize(), 2.toLayoutSize(), 0)

        findViewById<RecyclerView>(R.id.rv_menu_slider).adapter = adapter
    }

    internal fun setData(abouts: ArrayList<SettingAbout>?) {
        // Clearing first means each call rebuilds the list instead of appending to it. A null
        // abouts list leaves only the home entry.
        menus.clear()
        menus.add(RestaurantSliderMenu(0, languageWords.common.titles["home"] as String?, "\uecb7", true))
        abouts?.forEach {
            menus.add(RestaurantSliderMenu(it.id?.toLong(), it.name, "\uedcb"))
        }

        // The callback is copied into the adapter here. If onClick is assigned after setData, the
        // adapter does not see it until the next call.
        adapter.onItemClick = onClick
        adapter.items.clear()
        adapter.items.addAll(menus)
        adapter.notifyDataSetChanged()
    }
}
