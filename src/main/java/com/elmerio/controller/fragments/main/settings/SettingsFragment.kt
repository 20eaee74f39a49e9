/*
 * Drives the account settings screen by wiring the click callbacks of the view model's
 * SettingsAdapter to navigation, external links, logout, account deletion, language and currency
 * changes. Before asking the view model for fresh settings groups, it fills the adapter from
 * cached languages, settings groups, user and currencies. Between onStart and onStop it is
 * registered on the default EventBus, so a sticky NotificationToken updates the login state on the
 * main thread and refetches the profile. New language words come back through languageLiveData,
 * while a currency change restarts the app from the splash activity.
 */
package com.elmerio.controller.fragments.main.settings

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.activity.l_2
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics2.AnalyticsEvents
import app.compat.DispatchingCallback
import app.decor.InsetsItemDecoration
import app.extensions.AppHelpers
import app.prefs.AppDataCache
import app.prefs.CurrencyStorage
import app.prefs.GenericCache
import app.prefs.UserCache
import app.repo.ProfileRequests
import app.settings.DispatchingObserver
import app.settings.SettingsLanguageObserver
import storage.LocalFavoritesStore
import unnamed.dpToPx
import com.aynmacom.com.R
import com.aynmacom.com.databinding.FragmentSettingsBinding
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.TabBar
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import dagger.hilt.android.AndroidEntryPoint
import event.store.ProductsRepository
import kotlin.jvm.internal.Intrinsics as g_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
    }

    /**
     * Injected by Hilt and read only in onStart, as the second source of tabs for the title.
     */
    @Inject
    lateinit var appData: AppData

    override fun getViewModelClass(): Class<SettingsViewModel> =
        SettingsViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the view again.
        AnalyticsEvents.logScreenView("SettingsFragment", "\u0627\u0644\u062d\u0633\u0627\u0628")
    }

    override fun onStart() {
        // Paired with the unregister in onStop; because the subscriber is sticky, the last
        // NotificationToken posted before this call is delivered right away.
        EventBus.getDefault().register(this)
        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)
        var tabs: List<TabBar.Tab>? = languageWords.mobileApp.tabs
        // Fall back to the app data tab bar when the language payload has no tabs
        if (tabs.isNullOrEmpty()) {
            tabs = appData.tabBar?.tabs
        }

        // Uses the text of the first tab whose type is Settings; with no matching tab, or no tabs
        // from either source, the title passed is null.
        callback?.onFragmentFunction(
            FragmentFunctionType.SetTitle,
            tabs?.find { it.type == ScreenType.Settings }?.text
        )
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTokenRefresh(notificationToken: NotificationToken) {
        (viewModel as SettingsViewModel).adapter.isLoggedIn = null != notificationToken.token && !helpers.isGuest()
        // Does nothing without a saved session token, so guests and signed-out users make no
        // profile request.
        fetchUserProfile()
        (viewModel as SettingsViewModel).adapter.notifyDataSetChanged()
    }

    override fun createBinding(): ViewBinding {
        // Setting the lifecycle owner and view model on the binding lets the layout's data binding
        // expressions follow the view model's LiveData.
        return FragmentSettingsBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = this@SettingsFragment
            viewModel = this@SettingsFragment.viewModel as SettingsViewModel
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The two LiveData observers are attached only when a context exists, but the adapter
        // callbacks below are set in every case.
        context?.let { context ->

            (viewModel as SettingsViewModel).aboutLiveData.observe(
                this,
                DispatchingObserver(
                    context,
                    0
                )
            )
            (viewModel as SettingsViewModel).languageLiveData.observe(
                this,
                SettingsLanguageObserver(
                    this,
                    context
                )
            )
        }

        (viewModel as SettingsViewModel).adapter.apply {

            onLoginClick = {
                callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
            }

            // Pages contacts open in-app page info with the item's id and its name, or an empty
            // string if the name is null, and are skipped when the id is null; every other contact
            // type opens its url externally and is skipped when the url is null.
            onContactClick = { about, contactType ->
                if (contactType == SettingAbout.ContactType.Pages) {
                    about.id?.let {
                        AppHelpers.navigateToPageInfo(
                            this@SettingsFragment, PageInfoFragment.createArguments(
                                about.name ?: "",
                                it
                            )
                        )
                    }
                } else {
                    about.url?.let {
                        callback?.onFragmentFunction(FragmentFunctionType.OpenExternalURL, it)
                    }
                }
            }

            onExtraClick = {
                callback?.onFragmentFunction(FragmentFunctionType.Logout)
            }

            onDeleteAccountClick = {
                callback?.onFragmentFunction(FragmentFunctionType.DeleteAccount)
            }

            // Unlisted keys fall to Unit and do nothing; a title key missing from
            // languageWords.common.titles passes a null title.
            onUserItemClick = {

                when (it) {

                    "profile" -> AppHelpers.navigateToProfile(this@SettingsFragment)

                    "wish_list" -> findNavController().navigate(
                        R.id.action_global_favoritesListFragment,
                        Bundle().apply {
                            putString("the_title", languageWords.common.titles["wishlist"])
                        },
                        null
                    )
                    "rating" -> AppHelpers.navigateToRating(this@SettingsFragment)


                    "loyalty" -> findNavController().navigate(
                        R.id.action_global_loyaltyProgramFragment,
                        LoyaltyProgramFragment.newArguments(
                            languageWords.common.titles["loyalty_program"]
                        ),
                        null
                    )
                    "orders" -> findNavController().navigate(
                        R.id.action_global_ordersListFragment,
                        OrdersListFragment.buildArguments(
                            languageWords.common.titles["orders"]
                        ),
                        null
                    )
                    "notifications" -> findNavController().navigate(
                        R.id.action_global_notificationsFragment,
                        LoyaltyProgramFragment.newArguments(
                            languageWords.common.titles["notifications"]
                        ),
                        null
                    )
                    else -> Unit
                }
            }

            // The request runs in viewModelScope, so it is cancelled only when the view model is
            // cleared, not when this view goes away.
            onLanguageSelected = {
                val model = viewModel as SettingsViewModel
                model.viewModelScope.launch {
                    model.updateLanguage(it)
                }
            }

            // A null selection or a null currency code does nothing at all.
            onCurrencySelected = {
                it?.code?.run {

                    context?.let {
                        // The cached home_page_api entry is removed before the new currency is
                        // saved, so data cached under the old currency is not kept.
                        GenericCache().remove2(
                            it,
                            "home_page_api"
                        )
                        CurrencyStorage().saveCurrency(
                            it,
                            this
                        )

                        // Restart from the splash screen so the new currency is applied
                        callback?.onFragmentFunction(FragmentFunctionType.OpenSplashActivity)
                        callback?.onFragmentFunction(FragmentFunctionType.Finish)
                    }
                }
            }

        }
    }

    override fun setupViews() {

        (viewModel as SettingsViewModel).adapter.isLoggedIn = !helpers.isGuest()
        context?.let {
            val appData = AppDataCache.instance.getLanguages2(it)
            // Only a non-null supported list replaces the adapter's languages; the row notified is
            // settings.size + 2, e.g. 7 when there are five settings items.
            appData.supported?.let { supported ->
                (viewModel as SettingsViewModel).adapter.run {
                    supportedLanguages.clear()
                    supportedLanguages.addAll(supported)
                    notifyItemChanged(settings.size + 2)
                }
            }

            (viewModel as SettingsViewModel).adapter.setSettingsItems(LocalFavoritesStore(it).getList("settings_about_api", SettingAbout::class.java))

            (viewModel as SettingsViewModel).adapter.run {
                // The cached user is set before a full refresh, because the settings items above
                // changed as well.
                user = UserCache().getUser(it)
                notifyDataSetChanged()
            }

            (viewModel as SettingsViewModel).adapter.run {
                val currencyItems = AppDataCache.instance.getCurrencies(it)
                currencies.clear()
                currencies.addAll(currencyItems)
                // The currencies row notified is settings.size + 1, e.g. 6 with five settings
                // items, one before the languages row.
                notifyItemChanged(settings.size + 1)
            }

            val model = viewModel as SettingsViewModel
            model.viewModelScope.launch {
                model.loadSettings()
            }

        }
        (binding as FragmentSettingsBinding).swipeRefreshLayout.setOnRefreshListener(
            ProductsRepository(
                this,
                2
            )
        )
        // A view shown again keeps its one decoration.
        (binding as FragmentSettingsBinding).recyclerView.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(
            InsetsItemDecoration(
                IntArray(4).apply {
                    // Only the first of the four inset values is set, to 10dp converted to pixels;
                    // the other three stay 0.
                    this[0] = dpToPx(
                        (binding as FragmentSettingsBinding).recyclerView,
                        10f
                    )
                }
            )
        )
    }

    /**
     * Observes with viewLifecycleOwner, so it must be called while the view exists, and the
     * observer is removed when the view is destroyed.
     */
    fun fetchUserProfile() {
        val authToken = session.getToken(
            requireContext()
        )
        // A null or empty token returns before any request is made.
        if (authToken.isNullOrEmpty()) {
            return
        }
        ProfileRequests().makeRequest(1).observe(
            viewLifecycleOwner,
            DispatchingCallback(
                this,
                4
            )
        )
    }
}
