/*
 * Shows a grey title above a vertical RecyclerView of about-page entries. render takes either the
 * given list or, when isLogin is true, a list built by getLoginList from settings, appData,
 * languageWords and the logged-in user. Those three lateinit fields must therefore be set before
 * render is called with isLogin true. Taps are sent to onUserItemClick with the item id in login
 * mode, and to argOnItemClick otherwise. The title and list are hidden when there are no items.
 */
package app.settings.about

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.SettingAboutAdapter
import app.extensions.AppHelpers.Companion.frameLayoutParams
import app.extensions.AppHelpers.Companion.linearLayoutParams
import com.aynmacom.com.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import session.getLoggedUser
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.setViewGone

class AboutSettingsView(context: Context) : AboutBaseView(context, 0) {
    private val titleView: TextView =  TextView(context).apply {
        setTextColor(0xFF8A8A8A.toInt())
        textSize = 16f
        includeFontPadding = false
        applyAppFont(0)
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        layoutParams = frameLayoutParams(1, 2, gravity = Gravity.CENTER)
        setPadding(dpToPx(16f),0,dpToPx(16f),dpToPx(12f))
    }


    /**
     * setHasStableIds must be called before the adapter is attached to the RecyclerView, which is
     * why it is set here.
     */
    private val adapter = SettingAboutAdapter().apply {
        setHasStableIds(true)
    }
    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        adapter = this@AboutSettingsView.adapter
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be resolved.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
        })
        layoutManager = LinearLayoutManager(context)
        layoutParams = linearLayoutParams(1, 2)
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = frameLayoutParams(1, 2)
    }

    internal var argOnItemClick:((SettingAbout, SettingAbout.ContactType)->Unit)? = null

    internal var onUserItemClick:((String)->Unit)? = null

    lateinit var settings: AppSetting

    lateinit var appData: AppData

    /**
     * Logged-in users get profile, orders and notification rows, the notification row only when no
     * Notification tab exists. They also get a wishlist row unless a Wishlist tab exists, and a
     * rating row when any rating type is enabled. The loyalty row depends only on the setting, so
     * a guest may see a list holding just that row or an empty one.
     */
    private fun getLoginList():SettingAbout{
        val listAbout = SettingAbout()
        val items = arrayListOf<SettingAbout>()
        listAbout.name = languageWords.pages.profile["personal_profile"]
        val rating = settings.rating
        if(getLoggedUser(context) != null){
            items.add(
                SettingAbout(-1,
                    "profile",
                    languageWords.common.titles["profile"],  61560))
            items.add(
                SettingAbout(-1,
                    "orders",
                    languageWords.common.titles["orders"], 59754))

            // if have wishlist tab then don't show
            if (appData.tabBar?.tabs?.find { it.type == ScreenType.Wishlist } == null){
                items.add(
                    SettingAbout(-2,
                        "wish_list",
                        languageWords.common.titles["wishlist"],
                        60577
                    )
                )
            }

            if(rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled){
                items.add(
                    SettingAbout(-3,
                        "rating",
                        languageWords.common.titles["rating"], 61352))
            }
            // if have Notification tab then don't show
            if (appData.tabBar?.tabs?.find { it.type == ScreenType.Notification } == null){
                items.add(
                    SettingAbout(-5,
                        "notifications",
                        languageWords.common.titles["notifications"], 59821))
            }

        }
        // The comparison with true treats a null loyaltyProgram as disabled.
        if (settings.loyaltyProgram == true) {
            items.add(
                SettingAbout(
                    -4,
                    "loyalty",
                    languageWords.common.titles["loyalty_program"],  59744
                )
            )
        }
        listAbout.items = items

        return listAbout
    }

    lateinit var languageWords: LanguageWords

    fun render(
        listAbout: SettingAbout,
        isLogin:Boolean
    ) {
        val about = if(isLogin) getLoginList() else listAbout
        // In login mode a null item id is passed on as an empty string.
        adapter.itemClickListener = {
            if(isLogin){
                onUserItemClick?.invoke(it.id ?: "")
            }else{
                // Passes the tapped item together with the type of the whole list being shown, not
                // the item's own type.
                argOnItemClick?.invoke(it,about.type)
            }

        }

        // Null and empty items both hide the title and the list.
        titleView.setViewGone(about.items.isNullOrEmpty())
        recyclerView.setViewGone(about.items.isNullOrEmpty())
        about.name?.let { titleView.text = it }
        // When items is null, the adapter keeps its previous contents, but the list is hidden.
        about.items?.let {
            adapter.items.clear()
            adapter.items.addAll(it)
            // Replaces the whole data set, so every visible row is rebound.
            adapter.notifyDataSetChanged()
        }
    }
}
