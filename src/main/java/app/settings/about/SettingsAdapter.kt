/*
 * Drives the settings list from row positions alone. It counts rows from the settings groups and
 * the login state, maps each position to a view type, and builds one view class per type. On bind
 * it fills only the user-menu, group, currency and language rows. Row callbacks are plain fields
 * read when a click happens, so they can be set before or after the views exist. Changes to
 * isLoggedIn, user, currencies or supportedLanguages reach the list only when the caller notifies
 * the adapter.
 */
package app.settings.about

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.about.RateUsCell
import app.settings2.LogoutView
import app.ui.listeners2.ActionClickListener
import app.settings2.VersionView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.User
import com.elmerio.model.appArchitecture.SchemaModel

/**
 * Rows of the settings screen: the login button or the signed-in user's menu, one list per
 * settings group, the currency, the language, then logout and account deletion for a signed-in
 * user, the rate-us row and the version line last.
 */
class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.RowHolder>() {

    /**
     * Decides the first row and whether a logout row exists; setting it alone does not refresh the
     * list.
     */
    var isLoggedIn: Boolean = false

    /**
     * The profile of the signed-in user; account deletion is offered once it is known.
     */
    @JvmField
    var user: User? = null

    /**
     * Only this list has a setter that notifies; currencies and supportedLanguages are filled
     * directly.
     */
    val settings = ArrayList<SettingAbout>()
    val currencies = ArrayList<Currency>()
    val supportedLanguages = ArrayList<SchemaModel.Supported>()

    @JvmField
    var onLoginClick: (() -> Unit)? = null
    var onContactClick: ((SettingAbout, SettingAbout.ContactType) -> Unit)? = null
    var onUserItemClick: ((String) -> Unit)? = null
    var onExtraClick: (() -> Unit)? = null
    var onDeleteAccountClick: (() -> Unit)? = null
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null
    var onCurrencySelected: ((Currency?) -> Unit)? = null

    fun setSettingsItems(items: List<SettingAbout>) {
        settings.clear()
        settings.addAll(items)
        notifyDataSetChanged()
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    private val showsDeleteAccount get() = isLoggedIn && user != null

    /**
     * The fixed 5 counts the first row, currency, language, rate-us and version; two groups,
     * signed in with a profile, gives 2 + 5 + 1 + 1 = 9 rows.
     */
    override fun getItemCount(): Int =
        settings.size + 5 + (if (isLoggedIn) 1 else 0) + (if (showsDeleteAccount) 1 else 0)

    /**
     * Rows are counted from both ends: with 9 rows, 0 is the user menu, 1 and 2 are groups, 3 is
     * currency, 4 is language, 5 is logout, 6 is deletion, 7 is rate-us and 8 is version; any
     * position left between them falls to deletion.
     */
    override fun getItemViewType(position: Int): Int {
        val currencyPosition = settings.size + 1
        return when {
            position == 0 -> if (isLoggedIn) USER_MENU else LOGIN
            position < currencyPosition -> GROUP
            position == currencyPosition -> CURRENCY
            position == currencyPosition + 1 -> LANGUAGE
            position == itemCount - 1 -> VERSION
            position == itemCount - 2 -> RATE_US
            position == currencyPosition + 2 && isLoggedIn -> LOGOUT
            else -> DELETE_ACCOUNT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val view: View = when (viewType) {
            LOGIN -> LoginView(context, null).apply { setOnClickListener(ActionClickListener(this@SettingsAdapter, 4)) }
            USER_MENU, GROUP -> AboutSettingsView(context)
            CURRENCY -> RestaurantCurrencyView(context, null).apply {
                argOnSelectCurrency = { onCurrencySelected?.invoke(it) }
            }
            LANGUAGE -> ItemLanguageView(context, null).apply {
                argOnSelectLanguage = { onLanguageSelected?.invoke(it) }
            }
            LOGOUT -> LogoutView(context).apply { setOnClickListener { onExtraClick?.invoke() } }
            DELETE_ACCOUNT -> ItemDeleteAccountView(context, null).apply {
                setOnClickListener { onDeleteAccountClick?.invoke() }
            }
            RATE_US -> RateUsCell(context)
            else -> VersionView(context)
        }
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val view = holder.itemView) {
            is AboutSettingsView -> {
                // Reassigned on each bind because views are recycled; the lambdas read the
                // adapter's callbacks at click time.
                view.argOnItemClick = { about, type -> onContactClick?.invoke(about, type) }
                view.onUserItemClick = { onUserItemClick?.invoke(it) }
                // Position 0 renders an empty SettingAbout flagged as the user menu, so each group
                // row reads settings at its position minus 1.
                if (position == 0) view.render(SettingAbout(), true) else view.render(settings[position - 1], false)
            }
            is RestaurantCurrencyView -> view.setData(currencies)
            is ItemLanguageView -> view.setData(supportedLanguages)
        }
    }

    /**
     * View type ids; VERSION reaches VersionView through the else branch of onCreateViewHolder.
     */
    companion object {
        private const val LOGIN = 0
        private const val USER_MENU = 1
        private const val GROUP = 2
        private const val CURRENCY = 3
        private const val LANGUAGE = 4
        private const val LOGOUT = 5
        private const val DELETE_ACCOUNT = 6
        private const val VERSION = 7
        private const val RATE_US = 8
    }
}
