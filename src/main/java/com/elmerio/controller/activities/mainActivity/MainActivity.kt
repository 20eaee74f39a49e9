/*
 * Runs the store's main screen: a bottom navigation whose tabs, colors and nav graphs come from
 * the app layout data, a toolbar with search and a category bar, and an ad bar and an in-app
 * notification banner. When the store status check fails, it shows a maintenance screen instead.
 * Fragments drive it through onFragmentFunction, which turns a FragmentFunctionType plus optional
 * data into UI changes, sheets, dialogs or navigation. View-model results come back through
 * onAction. setupBottomNavigation fills navGraphIds and navigationLiveData, which
 * onSupportNavigateUp reads later. The lateinit appData and settings must be assigned before
 * onCreate reads them after super.onCreate. EventBus delivery to openProduct is limited to the
 * span between onStart and onStop.
 */
package com.elmerio.controller.activities.mainActivity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import app.api.OrderApi
import banners.HideBannerRunnable
import app.observers.CaseObserver
import app.observers.FragmentEvent
import app.binding.MainBinding
import storage.LocalFavoritesStore as ListCache
import app.net.TokenSendCallback
import com.appsflyer.AppsFlyerLib
import com.aynmacom.com.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import com.google.gson.Gson
import androidx.navigation.Navigation
import com.google.gson.stream.JsonReader
import com.onesignal.OneSignal
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.model.AdModel
import com.elmerio.model.NotificationAlert
import com.elmerio.model.PaymentMethodModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import extensions.InAppUpdate
import extensions.UpdateInfoListener
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.expandViewHeight
import unnamed.jokerOrAppColor
import unnamed.loadImage
import unnamed.setOnClickAction as onClick
import unnamed.setViewGone
import extensions.startSmartlookRecording
import app.cart.AuthHeaderInterceptor as HeaderInterceptor
import io.intercom.android.sdk.Intercom
import java.io.StringReader
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mainactivity.callbacks.AdClickListener
import app.mainactivity.callbacks.BackStackChangeListener
import mainscreen.CheckoutCloseCallback
import com.elmerio.controller.activities.mainActivity.PaymentSuccessCallback as CheckoutResultCallback
import app.mainactivity.callbacks.CustomTypefaceSpan
import app.mainactivity.callbacks.DeepLinkHandler
import app.mainactivity.callbacks.handleDeleteAccountError
import app.repository.deleteAccount
import app.repository.getPaymentMethods
import app.repository.logoutUser
import app.repository.toFlowBaseModel
import app.mainactivity.callbacks.HideLoadingAction
import app.mainactivity.callbacks.HideLoadingRetryAction
import app.mainactivity.callbacks.handleLogoutUserError
import app.mainactivity.callbacks.MainActivityBase
import app.mainactivity.callbacks.NavTabReselectListener
import app.mainactivity.callbacks.NavTabSelectListener
import app.mainactivity.callbacks.SearchSubmitHandler as NavTabSelectListener2
import app.mainactivity.callbacks.ViewHideClickListener as NotificationBannerClickListener
import app.mainactivity.callbacks.NotificationStatusHandler
import app.mainactivity.callbacks.StateObserver as NotifyMeObserver
import app.mainactivity.callbacks.ResponseEventHandler as PaymentMethodsHandler
import app.mainactivity.callbacks.PaymentState
import app.mainactivity.callbacks.ProductDetailsBroadcaster
import app.mainactivity.callbacks.ProductNavigationHandler
import app.mainactivity.callbacks.ProductResultObserver
import app.mainactivity.callbacks.CameraPermissionAction as QrCodeClickHandler
import app.mainactivity.callbacks.ClearCartEventHandler
import app.mainactivity.callbacks.SearchKeywordHandler
import app.mainactivity.callbacks.SearchSubmitHandler
import app.mainactivity.callbacks.SearchTextHandler
import app.mainactivity.callbacks.SearchToggleClickListener
import app.mainactivity.callbacks.ShowLoadingAction
import app.mainactivity.callbacks.ShowLoadingRetryAction
import app.mainactivity.callbacks.StoreCategoryClickHandler
import app.mainactivity.callbacks.SwitchingListener
import app.mainactivity.callbacks.ViewClickListener
import app.mainactivity.callbacks.PlaceholderClickListener
import app.mainactivity.callbacks.ViewModelActionHandler
import mainscreen.checkCartStatus
import app.mainactivity.callbacks.loadCart
import app.mainactivity.callbacks.handleNotificationClicked as handleNotificationClick
import app.mainactivity.callbacks.navigateToQrCodeAfterPermissions as handlePermissionsGranted
import mainscreen.loadUserData
import app.clicks2.ClickHandler as StoreSocialClickListener
import navhost.obtainNavHostFragment
import okhttp3.logging.HttpLoggingInterceptor as ResponseInterceptor
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import com.elmerio.repo.ProductsRequests as ProductRequest
import app.repo.CategoryRequests as StoreRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.search.ViewClickAction as QrCodeClickListener
import app.search.SearchKeyListener
import app.search.SearchDebounceTimer as SearchTextChangeHandler
import app.search.SearchTextWatcher
import session.clearToken
import session.getEditor
import session.getToken
import app.prefs.AppDataCache
import app.prefs.UserCache as CacheUser
import app.prefs.CartStorage
import app.ui.listeners2.ActionClickListener as HelpCenterClickListener
import app.util2.AppUtils.showCustomToast as showFailedToast
import kotlin.collections.toList as f0
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Implements EasyPermissions.PermissionCallbacks so that the results forwarded from
 * onRequestPermissionsResult arrive at onPermissionsGranted or onPermissionsDenied. The binding
 * and view-model types are handed to MainActivityBase through the generic parameters.
 */
class MainActivity : MainActivityBase<MainBinding, MainViewModel>(), EasyPermissions.PermissionCallbacks {

    /**
     * Each navigation helper here takes the activity explicitly and looks up the NavController of
     * the nav_host_container view in it. Navigation.findNavController throws IllegalStateException
     * when that view has no NavController, so these helpers are only usable once the layout with
     * the nav host is set.
     */
    companion object {
        @JvmStatic
        fun navigateToOrderDetails(activity: MainActivity, orderId: Long) {
            val navController = Navigation.findNavController(activity, R.id.nav_host_container)
            // The arguments pair a localized title with the order id. The destination is reached
            // through its action id rather than a direct fragment transaction.
            val bundle = OrderDetailsFragment.argsFactory.createArgs(
                l_2.t(activity.getLanguageWords().pages.orders, "details"),
                orderId
            )
            navController.navigate(R.id.action_global_orderDetailsFragment, bundle)
        }

        /**
         * Both parameters default to null, so callers may pass only a title, only a tag id, or
         * neither. They reach createArguments as itemId and tagId together with the activity's
         * language words.
         */
        @JvmStatic
        fun navigateToProductsCategory(
            activity: MainActivity,
            productsCategoryTitle: String? = null,
            productTagId: Long? = null
        ) {
            val navController = Navigation.findNavController(activity, R.id.nav_host_container)
            val bundle = ProductsCategoryFragment.createArguments(
                itemId = productsCategoryTitle,
                tagId = productTagId,
                languageWords = activity.getLanguageWords()
            )
            navController.navigate(R.id.action_global_productsCategoryFragment, bundle)
        }

        /**
         * Sends a product request built from a numeric request type and an id and name. Its
         * LiveData is observed with the activity as lifecycle owner, so the observer is removed
         * when the activity is destroyed. ProductResultObserver receives the same type code to
         * interpret the result. For example, loadCachedProductDetails passes type 0 and puts the
         * product id in brandId with the name left empty.
         */
        @JvmStatic
        fun loadAndObserveProducts(
            activity: MainActivity,
            type: Int,
            brandId: Long = 0L,
            brandTitle: String = "",
            productDetailsTitle: String = ""
        ) {
            ProductRequest().fetchProducts(requestType = type, id = brandId, name = brandTitle)
                .observe(activity, ProductResultObserver(type, activity, productDetailsTitle))
        }

        @JvmStatic
        fun navigateToBrandDetails(activity: MainActivity, brandId: Long) {
            val navController = Navigation.findNavController(activity, R.id.nav_host_container)
            // Only the brand id is known here, so the Brand is built from the id alone and the
            // title argument is an empty string.
            val bundle = BrandDetailsFragment.factory.newInstance(
                "",
                Brand(brandId)
            )
            navController.navigate(R.id.action_global_brandDetailsFragment, bundle)
        }
    }

    /**
     * Nav graph resource ids in the order their tabs were added. setupBottomNavigation appends to
     * this list and nothing here clears it. onCreate runs the setup only without saved state and
     * onRestoreInstanceState runs it when there is saved state.
     */
    val navGraphIds = ArrayList<Int>()
    /**
     * Holds the NavController of the tab currently shown. It stays null until
     * setupBottomNavigation assigns it, and until then onSupportNavigateUp returns false.
     */
    var navigationLiveData: MutableLiveData<NavController>? = null
    /**
     * App layout data: tab bar, app bar, assistant bar and store code. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appData: AppData
    /**
     * Store settings: service credentials, store status, availability and maintenance texts. They
     * decide in onCreate between the normal UI and the maintenance screen.
     */
    lateinit var settings: AppSetting

    override fun createBinding(): MainBinding {
        val mainBinding = MainBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets LiveData bound in the layout update only while this
        // activity is active.
        mainBinding.lifecycleOwner = this
        return mainBinding
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Opens a product from a notification, preferring cached JSON stored under
     * "product_details_api" followed by the id. For example, id 42 reads key
     * "product_details_api42". The lenient reader tolerates loosely formatted JSON. When parsing
     * yields null, the product is requested from the network instead.
     */
    fun loadCachedProductDetails(productId: Long) {
        val cacheKey = "product_details_api$productId"
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val rawStored = prefs.getString(cacheKey, "") ?: ""
        val reader = JsonReader(StringReader(rawStored))
        reader.isLenient = true
        val productDetails = Gson().fromJson<Any>(reader, ProductDetails::class.java) as ProductDetails?
        if (productDetails != null) {
            // The loader is shown for a fixed 800 ms before navigation. The coroutine belongs to
            // lifecycleScope, so if the activity is destroyed during the delay it is cancelled and
            // no navigation happens.
            lifecycleScope.launch {
                onFragmentFunction(FragmentFunctionType.ShowLoader)
                delay(800L)
                onFragmentFunction(FragmentFunctionType.HideLoader)
                navigateToProductDetails(productDetails)
            }
        } else {
            // This is the network fallback. It uses request type 0 with the product id passed in
            // the brandId slot.
            loadAndObserveProducts(this, 0, productId)
        }
    }

    /**
     * Intents whose data string lacks "onelink" are handled as deep links right away. All others,
     * including intents without data, are stored with setIntent so later getIntent calls return
     * them. Notification-click handling runs in both cases.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.dataString != null && !intent.dataString!!.contains("onelink")) {
            handleDeepLink(intent)
        } else {
            setIntent(intent)
        }
        lifecycleScope.launch {
            handleNotificationClick()
        }
    }

    fun handleDeepLink(safeIntent: Intent) {
        val action = safeIntent.action
        val uri = safeIntent.data
        // A deep link needs both an action and a data URI; an intent missing either is ignored.
        if (action == null || uri == null) return
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so a deep link still being resolved is
            // cancelled if the activity is destroyed.
            handleDeepLinkingCoroutine(safeIntent, uri, this@MainActivity)
        }
    }

    fun navigateToPageInfo(pageId: String) {
        val navController = Navigation.findNavController(this, R.id.nav_host_container)
        // The page info screen is opened with an empty title and only the page id.
        val bundle = PageInfoFragment.createArguments("", pageId)
        navController.navigate(R.id.action_global_pageInfoFragment, bundle)
    }

    fun navigateToProductDetails(details: ProductDetails) {
        val navController = Navigation.findNavController(this, R.id.nav_host_container)
        // Name and id are force-unwrapped, so a ProductDetails without either throws
        // NullPointerException before any navigation takes place.
        val name = details.name!!
        val id = details.id!!
        val bundle = ProductDetailsFragment.createArguments(name, id, l_2.i(details))
        navController.navigate(R.id.action_global_productDetailsFragment, bundle)
    }

    /**
     * This sheet is given only a dismissal callback. The checkout sheet opened by
     * OpenCheckoutSheet also gets onPaymentIdResolved; both use the same fragment tag.
     */
    fun showPaymentSheet(url: String) {
        val paymentSheet = PaymentBottomSheetFragment()
        paymentSheet.setArguments(PaymentBottomSheetFragment.createArguments(url))
        paymentSheet.onDismissRequested = PaymentResultCallback(paymentSheet, this)
        paymentSheet.show(supportFragmentManager, "PaymentBottomSheetFragment")
    }

    fun navigateToQrCode() {
        val navController = Navigation.findNavController(this, R.id.nav_host_container)
        val bundle = Bundle()
        // The QR screen reads its title from the "the_title" key, filled from the localized
        // mobile-app strings.
        bundle.putString("the_title", l_2.t(getLanguageWords().mobileApp.strings, "title_qr_code"))
        navController.navigate(R.id.action_global_QRCodeFragment, bundle)
    }

    /**
     * Builds the bottom navigation and one NavHostFragment per tab, then installs the listeners
     * that switch between them. The listeners share state through Kotlin Ref holders and a
     * graph-id-to-tag map, so they observe each other's updates. A nav graph's id must equal the
     * menu item id of its tab, because the code compares selectedItemId with graph ids directly.
     */
    fun setupBottomNavigation() {
        // Colors arrive as ARGB Long values. toInt keeps the low 32 bits, so 0xFFFF0000 becomes
        // the opaque red Int, and plain white is used when no background is set.
        binding.bottomNav.setBackgroundColor(
            appData.tabBar?.bg?.toInt() ?: android.graphics.Color.WHITE
        )

        // Menu item ids in a fixed slot order that the when branches below index by type. A tab's
        // position does not affect which slot it uses.
        val screenTypesList = ArrayList<Int>()
        // All tab titles use the app font loaded from assets/fonts/<appFont>.
        // Typeface.createFromAsset throws a RuntimeException when that file is missing.
        val customTypefaceSpan = CustomTypefaceSpan(
            Typeface.create(
                Typeface.createFromAsset(
                    assets,
                    "fonts/${AppSettingsHolder.instance.appFont}"
                ),
                Typeface.NORMAL
            )
        )

        screenTypesList.add(R.id.shopping_feed)
        screenTypesList.add(R.id.categories)
        screenTypesList.add(R.id.cart_nav)
        screenTypesList.add(R.id.notifications)
        screenTypesList.add(R.id.wishlist_nav)
        screenTypesList.add(R.id.settings)

        val tabBar = appData.tabBar
        if (tabBar != null) {
            // build one menu item per tab
            tabBar.tabs?.f0()?.forEachIndexed { index, tabModel ->
                val screenTypeId = appData.tabBar?.tabs?.find {
                    // Looks up the tab by position, which normally finds tabModel itself. If two
                    // tabs share a position, the first one's type decides the id and graph for
                    // both.
                    it.position == tabModel.position
                }?.let { tab ->
                    when (tab.type) {
                        // Each known type appends its graph to navGraphIds and yields its menu id.
                        // Unknown types yield id 0 and add no graph, so navGraphIds can be shorter
                        // than the menu. For example, tabs [Home, Cart, Settings] give graphs
                        // [shopping_feed, cart_nav, settings] at host indices 0 to 2.
                        ScreenType.Home -> {
                            navGraphIds.add(R.navigation.shopping_feed)
                            screenTypesList[0]
                        }
                        ScreenType.Categories -> {
                            navGraphIds.add(R.navigation.categories)
                            screenTypesList[1]
                        }
                        ScreenType.Cart -> {
                            navGraphIds.add(R.navigation.cart_nav)
                            screenTypesList[2]
                        }
                        ScreenType.Notifications -> {
                            navGraphIds.add(R.navigation.notifications)
                            screenTypesList[3]
                        }
                        ScreenType.Wishlist -> {
                            navGraphIds.add(R.navigation.wishlist_nav)
                            screenTypesList[4]
                        }
                        ScreenType.Settings -> {
                            navGraphIds.add(R.navigation.settings)
                            screenTypesList[5]
                        }
                        else -> 0
                    }
                } ?: 0

                // translated tab text, falling back to the tab's own text
                val tabText = getLanguageWords().mobileApp.tabs?.find {
                    // Matching by type prefers the localized label. A tab whose type has no
                    // translation keeps the text from the tab bar data.
                    it.type == tabModel.type
                }?.text ?: tabModel.text

                val builder = SpannableStringBuilder(tabText).apply {
                    // The font span covers the whole title, from 0 to its length, with no span
                    // flags.
                    setSpan(customTypefaceSpan, 0, length, 0)
                }

                // Items are added with Menu.NONE order, so they keep insertion order. Using the
                // menu id as item id lets selectedItemId later be compared with nav graph ids.
                val menuItem = binding.bottomNav.menu.add(
                    Menu.NONE,
                    screenTypeId,
                    Menu.NONE,
                    builder
                )
                // Only the first tab's icon is drawn in the selected color; the others use the
                // unselected color, with 0 passed when the color is missing.
                val tabColor = if (index == 0) tabBar.selectedTabColor else tabBar.unselectedTabColor
                menuItem.icon = l_2.g(
                    this,
                    tabModel.icon?.toInt() ?: 0,
                    tabColor ?: 0L,
                    resources.getDimension(R.dimen.size_icon_bottom_navigation)
                )
            }

            // The color order matches the state order below: checked maps to selected and
            // otherwise enabled maps to unselected. ColorStateList takes the first matching state
            // set, so checked must stay first. A missing color falls back to 0xFFFFFFFF, which
            // toInt turns into -1, opaque white.
            val colors = intArrayOf(
                (tabBar.selectedTabColor ?: 0xFFFFFFFFL).toInt(),
                (tabBar.unselectedTabColor ?: 0xFFFFFFFFL).toInt()
            )
            val textColorList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)), colors)
            val iconColorList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)), colors)

            binding.bottomNav.itemTextColor = textColorList
            binding.bottomNav.itemIconTintList = iconColorList
        }

        // This is the BottomNavigationView, not a NavController, despite the variable name used
        // throughout the rest of the method.
        val navController = binding.bottomNav
        val graphIds = navGraphIds
        val fragmentManager: FragmentManager = supportFragmentManager
        val incomingIntent = intent
        val wordsContainer = getLanguageWords()
        // From here on a tab bar is required: a null tabBar throws NullPointerException even
        // though the menu-building block above skips it.
        val tabBarData = appData.tabBar!!
        val navHostFragmentTagMap = SparseArray<String>()
        val defaultNavController = MutableLiveData<NavController>()
        // Ref holders give the listener objects created below mutable access to these values after
        // this method returns.
        val firstFragmentGraphId = Ref.IntRef()

        // Each graph gets a NavHostFragment tagged "bottomNavigation#<index>", and its graph id is
        // mapped to that tag. The listeners later find hosts through this map.
        graphIds.forEachIndexed { index: Int, id: Int ->
            val tag = "bottomNavigation#$index"
            val navHostFragment = obtainNavHostFragment(fragmentManager, tag, id)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                // The graph at index 0 is remembered as the home graph, which the back-stack
                // listener and the isOnFirstFragment flag compare against.
                firstFragmentGraphId.element = graphId
            }
            navHostFragmentTagMap.put(graphId, tag)
            // attach the selected graph's host, detach the others
            if (navController.selectedItemId == graphId) {
                // Only the host whose graph id matches the selected item becomes the default
                // NavController and stays attached. It becomes the primary navigation fragment
                // only when it is the index-0 host. commitNow applies each change before the next
                // iteration and before the listeners are installed.
                defaultNavController.value = navHostFragment.navController
                val attachNow = index == 0
                val transaction = fragmentManager.beginTransaction()
                transaction.attach(navHostFragment)
                if (attachNow) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                transaction.commitNow()
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.detach(navHostFragment)
                transaction.commitNow()
            }
        }

        // shared with the listeners below, which update them
        val selectedItemTag = Ref.ObjectRef<String>()
        // If the selected item id has no host in the map, this tag is null. The same is true of
        // firstFragmentTag when there were no graphs.
        selectedItemTag.element = navHostFragmentTagMap.get(navController.selectedItemId)
        val firstFragmentTag = navHostFragmentTagMap.get(firstFragmentGraphId.element)
        val isOnFirstFragment = Ref.BooleanRef()
        // The flag is true when the selected tab is the home graph's tab. The listeners below
        // update it as the user switches tabs.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

        // The selection listener receives the host map, the shared refs and defaultNavController,
        // so that switching a tab can swap attached hosts and publish the new controller.
        navController.setOnNavigationItemSelectedListener(
            NavTabReselectListener(
                navController, wordsContainer, tabBarData, fragmentManager, navHostFragmentTagMap,
                selectedItemTag, firstFragmentTag, isOnFirstFragment, defaultNavController
            )
        )
        // The reselection listener needs only the host map and the fragment manager to find the
        // host of the tapped tab.
        navController.setOnNavigationItemReselectedListener(
            NavTabSelectListener(navHostFragmentTagMap, fragmentManager)
        )
        var deepLinkSelected = false
        // The listeners are installed first, so a deep link that changes selectedItemId below goes
        // through the normal tab-switching path. Each host is asked to handle the launch intent,
        // and only a host that accepts it and is not already selected moves the selection.
        graphIds.forEachIndexed { index: Int, id: Int ->
            val navHostFragment = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", id)
            if (navHostFragment.navController.handleDeepLink(incomingIntent) && navController.selectedItemId != navHostFragment.navController.graph.id) {
                navController.selectedItemId = navHostFragment.navController.graph.id
                deepLinkSelected = true
            }
        }
        // The back-stack listener shares the same home tag, refs and defaultNavController, so it
        // can react when the home host is popped back to or away from.
        fragmentManager.addOnBackStackChangedListener(
            BackStackChangeListener(
                isOnFirstFragment,
                fragmentManager,
                firstFragmentTag,
                navController,
                firstFragmentGraphId,
                defaultNavController
            )
        )
        // Every controller published to defaultNavController reaches CaseObserver while this
        // activity is active.
        defaultNavController.observe(this, CaseObserver(this, 1))
        navigationLiveData = defaultNavController
        // Without a deep-link target, the home tab is selected explicitly, and this goes through
        // the selection listener like a user tap.
        if (!deepLinkSelected) {
            binding.bottomNav.selectedItemId = R.id.shopping_feed
        }
    }

    /**
     * Finds the cart tab's menu item by comparing titles with the cart tab's label, preferring
     * localized tabs when the list is non-empty. When no cart tab exists the label is empty and,
     * unless some item has an empty title, no badge is touched. If several items match, the last
     * one wins.
     */
    fun updateCartBadge() {
        var tabs = getLanguageWords().mobileApp.tabs
        if (getLanguageWords().mobileApp.tabs.isNullOrEmpty()) {
            tabs = appData.tabBar?.tabs
        }
        val cartTabText = tabs?.find {
            it.type == ScreenType.Cart
        }?.text ?: ""
        // the last menu item titled like the cart tab
        var menuItem: MenuItem? = null
        binding.bottomNav.menu.forEach {
            if (it.title.toString() == cartTabText) {
                menuItem = it
            }
        }
        menuItem?.let { currentItem ->
            val navView = binding.bottomNav
            // The badge is created, styled and shown before the count is checked, and then removed
            // again below when the cart is empty.
            val badge = navView.getOrCreateBadge(currentItem.itemId)
            badge.setVisible(true)
            badge.backgroundColor = ContextCompat.getColor(this, R.color.badge_color)
            badge.badgeTextColor = Color.WHITE
            // Badge offsets are 6 dp down and 4 dp sideways, converted to pixels for the current
            // screen density.
            val yOffset = binding.bottomNav.dpToPx(6f)
            badge.verticalOffset = yOffset
            val xOffset = binding.bottomNav.dpToPx(4f)
            badge.horizontalOffset = xOffset

            // A missing cart counts as 0. For example, a count of 3 shows "3", while 0 removes the
            // badge from the item.
            val count = CartStorage.instance.getCart(this)?.count ?: 0
            if (count > 0) {
                badge.number = count
            } else {
                binding.bottomNav.removeBadge(currentItem.itemId)
            }
        }
    }

    /**
     * Central dispatcher that fragments use to reach the activity. Cases that read data with a
     * hard cast (as String, as AdModel?, as Product.AvailabilityNotify?) throw ClassCastException
     * on data of another type. Cases using as? simply ignore mismatched data.
     */
    override fun onFragmentFunction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        when (fragmentFunctionType) {
            FragmentFunctionType.Finish -> {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                finishAffinity()
            }

            FragmentFunctionType.ShowLoader -> {
                binding.loadingView.showLoading()
            }

            FragmentFunctionType.HideLoader -> {
                binding.loadingView.hideLoading()
            }

            FragmentFunctionType.CartAssign -> {
                loadCart()
            }

            FragmentFunctionType.CheckCartStatus -> {
                checkCartStatus(this, null, null)
            }

            FragmentFunctionType.NavigateToCartFragment -> {
                // Setting the selected item goes through the selection listener from
                // setupBottomNavigation, which performs the actual tab switch.
                binding.bottomNav.selectedItemId = R.id.cart_nav
            }

            FragmentFunctionType.SetTitle -> {
                binding.logoImage.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
                // Kotlin's toString on a null value gives "null", so SetTitle with no data shows
                // that word.
                binding.subtitleText.text = data.toString()
            }

            FragmentFunctionType.SetLogo -> {
                binding.subtitleText.visibility = View.GONE
                binding.logoImage.visibility = View.VISIBLE
                // A missing logo turns into the string "null" before it is handed to loadImage.
                binding.logoImage.loadImage(appData.appBar?.logo.toString())
            }

            FragmentFunctionType.SetUpActionBar -> {
                // Only data equal to true lets appData drive the toolbar. False, null or
                // non-Boolean data leave showSearchBar null, which hides the home icon and passes
                // a null bar type to showBar.
                val showSearchBar = if ((data as? Boolean) == true) appData else null
                val isSearchTab = Ref.BooleanRef()
                // The flag lives in a BooleanRef, so the click listener below and this setup share
                // one mutable value.
                isSearchTab.element = showSearchBar?.assistantBar?.type == AssistantBarType.Search
                // set search hint
                binding.assBar.setHint(
                    (getLanguageWords().blocks.header as HashMap<*, *>)["search"] as String? ?: ""
                )
                // left icon
                if (showSearchBar?.appBar?.leftIconCode != null) {
                    binding.homeIcon.setViewGone(false)
                    binding.homeIcon.text = l_2.x(
                        showSearchBar.appBar!!.leftIconCode!!.toInt()
                    )
                    // The click listener receives the layout data and the shared flag for the
                    // search toggle.
                    binding.homeIcon.setOnClickListener(
                        SearchToggleClickListener(this, showSearchBar, isSearchTab)
                    )
                } else {
                    binding.homeIcon.setViewGone(true)
                }
                // assBar
                binding.assBar.showBar(showSearchBar?.assistantBar?.type, false)
            }

            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let {
                    // The toast appears only when the data is a String; other data shows nothing.
                    l_2.L(this, it, 1)
                }
            }

            FragmentFunctionType.OpenSplashActivity -> {
                // CLEAR_TOP removes activities above an existing splash instance, and finish then
                // closes this one.
                startActivity(
                    Intent(this, SplashActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            }

            FragmentFunctionType.ShowElmerioFailedToast -> {
                // Without a String message the failure toast falls back to the localized
                // "error_occurred" text.
                showFailedToast(
                    this,
                    (data as? String) ?: l_2.t(getLanguageWords().common.errors, "error_occurred"),
                    2
                )
            }

            FragmentFunctionType.OpenCheckoutSheet -> {
                // A non-String URL throws here before the sheet is created.
                val url = data as String
                PaymentBottomSheetFragment().apply {
                    arguments = PaymentBottomSheetFragment.createArguments(url)
                    // Inside apply, this refers to the sheet, so the activity has to be named
                    // explicitly with this@MainActivity.
                    this.onDismissRequested = CheckoutCloseCallback(this@MainActivity)
                    this.onPaymentIdResolved = CheckoutResultCallback(this, this@MainActivity)
                    show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }

            FragmentFunctionType.OpenNotifyMeSheet -> {
                // Null data is accepted and leads to defaults below. Non-null data of another type
                // throws ClassCastException.
                val notify = data as Product.AvailabilityNotify?
                val token = session.getToken(this)
                // Without a stored login token, the sheet asks for contact details. Its email/SMS
                // requirement flags default to false and the product id to 0 when notify data is
                // missing.
                if (token == null) {
                    val notifyMeSheet = NotifyMeBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("email_is_required", notify?.email ?: false)
                    bundle.putBoolean("mobile_is_required", notify?.sms ?: false)
                    bundle.putLong("product_id", notify?.productId ?: 0L)
                    notifyMeSheet.arguments = bundle
                    notifyMeSheet.show(supportFragmentManager, "NotifyMeInputDialog")
                } else {
                    // A logged-in user needs a cached phone, email and phone number; if any is
                    // missing the tap does nothing. Otherwise request type 14 is sent with those
                    // details and the product id.
                    val user = CacheUser.instance.getUser(this)
                    if (user != null) {
                        val phone = user.phone
                        val email = user.email
                        if (phone != null && email != null) {
                            val number = phone.number
                            if (number != null) {
                                ProductRequest().fetchProducts(
                                    requestType = 14,
                                    id = notify?.productId ?: 0L,
                                    code = l_2.r(this, phone.code),
                                    mobile = number.toLong().toString(),
                                    email = email
                                ).observe(this, NotifyMeObserver(this, 0))
                            }
                        }
                    }
                }
            }

            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> {
                showPaymentSheet(data as String)
            }

            FragmentFunctionType.UpdateBadgeCounter -> {
                updateCartBadge()
            }

            FragmentFunctionType.TEL -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. A non-String number throws ClassCastException.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", data as String, null)
                )
                startActivity(intent)
            }

            FragmentFunctionType.UpdateProfile -> {
                loadUserData(this)
            }

            FragmentFunctionType.UserFinishPayment -> {
                // The local cart is cleared before the status check, so the check starts from an
                // empty cart.
                CartStorage.instance.clearCart(this)
                checkCartStatus(this, null, null)
            }

            // the wishlist's login button starts the activity for its LoginView
            FragmentFunctionType.OpenAuthActivity, FragmentFunctionType.StartActivity -> {
                // Request code 100 is the one onActivityResult checks to reload the user and cart
                // after login.
                startActivityForResult(
                    Intent(this, AuthenticationActivity::class.java),
                    100
                )
            }

            FragmentFunctionType.OpenExternalURL -> {
                l_2.D(this, data as String)
            }

            FragmentFunctionType.ShowAd -> {
                // A null ad leaves the bar unchanged. Style fields that are present are applied
                // one by one, and absent ones keep their previous look.
                val ad = data as AdModel?
                if (ad != null) {
                    ad.style?.let { style ->
                        style.backgroundColor?.let {
                            // Color.parseColor throws IllegalArgumentException for strings it
                            // cannot read, such as a missing leading "#".
                            binding.container.setBackgroundColor(Color.parseColor(it))
                        }
                        style.fontColor?.let {
                            binding.titleText.setTextColor(Color.parseColor(it))
                            binding.closeIcon.setTextColor(Color.parseColor(it))
                        }
                        style.icon?.let {
                            binding.closeIcon.text = l_2.x(it.toInt())
                        }
                    }
                    ad.description?.let {
                        // Line breaks are stripped, so "Sale\r\nToday" shows as "SaleToday".
                        // Reassigning the text with its own toString drops any spans.
                        binding.titleText.text = it.replace("\n", "").replace("\r", "")
                        binding.titleText.text = binding.titleText.text.toString()
                    }
                    // expand the ad bar after a short delay
                    lifecycleScope.launch {
                        // The bar expands 500 ms after the ad is bound, inside lifecycleScope, so
                        // it is skipped if the activity is destroyed first.
                        delay(500L)
                        binding.container.expandViewHeight(true, 1)
                    }
                    binding.closeIcon.setOnClickListener(PlaceholderClickListener.activityInstance)
                    // Taps on the whole bar and taps on the title go to separate listeners, and
                    // both receive the ad.
                    binding.container.let { view ->
                        view.setOnClickListener(AdClickListener(this, ad, view))
                    }
                    binding.titleText.setOnClickListener(ViewClickListener(ad, this, 0))
                }
            }

            FragmentFunctionType.HideAd -> {
                binding.container.expandViewHeight(false, 3)
            }

            FragmentFunctionType.DeleteAccount -> {
                // The localized title and message come from the customers page map. The lambda
                // passed to show starts the delete request.
                MainDialog().show(
                    supportFragmentManager,
                    (getLanguageWords().pages.customers as HashMap<*, *>)["delete_customer"] as String?,
                    (getLanguageWords().pages.customers as HashMap<*, *>)["do_you_want_to_delete_your_account"] as String?
                ) {
                    // Inside with, this is the view model, so the success handler, the loading
                    // handlers and the error handler all receive the view model rather than the
                    // activity.
                    with(getViewModel()) {
                        collect(
                            dataSource.toFlowBaseModel { dataSource.deleteAccount() },
                            ViewModelActionHandler(this),
                            { handleDeleteAccountError(it) },
                            ShowLoadingAction(this),
                            HideLoadingAction(this)
                        )
                    }
                }
            }

            FragmentFunctionType.Logout -> {
                // Logout uses the same confirmation pattern, with its own success, error and
                // loading-with-retry handlers bound to the view model.
                MainDialog().show(
                    supportFragmentManager,
                    (getLanguageWords().common.elements as HashMap<*, *>)["warning"] as String?,
                    (getLanguageWords().mobileApp.strings as HashMap<*, *>)["exit_alert"] as String?
                ) {
                    with(getViewModel()) {
                        collect(
                            dataSource.toFlowBaseModel { dataSource.logoutUser() },
                            ClearCartEventHandler(this),
                            { handleLogoutUserError(it) },
                            ShowLoadingRetryAction(this),
                            HideLoadingRetryAction(this)
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the authentication activity (code 100) reloads the user
        // and the cart; a cancelled login changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadUserData(this)
            loadCart()
        }
    }

    /**
     * Startup order matters here. The stored token goes into the settings singleton first, because
     * request headers built later in this method read it from there. The singleton also keeps a
     * reference to this activity. The support SDKs start only when their credentials are present,
     * and the store status then chooses between the full UI and the maintenance screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init
        AppSettingsHolder.instance.token = session.getToken(this)
        AppSettingsHolder.instance.mainActivitySingleton = this
        // intercom
        settings.services?.intercom?.let { intercom ->
            try {
                // Intercom starts only when both ids are non-empty. Its launcher is padded 62 dp
                // up, and an IllegalStateException during setup is ignored so that startup
                // continues.
                if (!intercom.androidSdkId.isNullOrEmpty() && !intercom.appId.isNullOrEmpty()) {
                    Intercom.initialize(
                        this.applicationContext as Application,
                        intercom.androidSdkId!!,
                        intercom.appId!!
                    )
                    Intercom.client().registerUnidentifiedUser()
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                    Intercom.client().setBottomPadding(binding.bottomNav.dpToPx(62f))
                }
            } catch (e: IllegalStateException) {
            }
        }
        // zendesk
        settings.services?.zendesk?.let { zendeskModel ->
            if (!zendeskModel.clientId.isNullOrEmpty() && !zendeskModel.appId.isNullOrEmpty() &&
                !zendeskModel.zendeskUrl.isNullOrEmpty() && zendeskModel.zendeskUrl!!.contains("http")
            ) {
                Zendesk.INSTANCE.init(
                    this.applicationContext as Application,
                    zendeskModel.zendeskUrl!!,
                    zendeskModel.appId!!,
                    zendeskModel.clientId!!
                )
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
                Support.INSTANCE.init(Zendesk.INSTANCE)
                binding.searchIcon.run {
                    setViewGone(false)
                    // A 180 dp corner radius makes the button round at any usual size. The tint is
                    // applied only when jokerOrAppColor is non-zero.
                    val cornerRadius = dpToPxFloat(180f)
                    val color = jokerOrAppColor
                    val drawable = b1_2.d(0, 0, -1, cornerRadius)
                    if (color != 0) {
                        drawable.setColor(ColorStateList.valueOf(color))
                    }
                    background = drawable
                    setOnClickListener(HelpCenterClickListener(this@MainActivity, 1))
                }
            }
        }
        // smart look
        settings.services?.smartLook?.let(::startSmartlookRecording)
        // handle maintenance mode
        if (settings.storeStatus == AppSetting.MaintenanceType.Active && settings.availability == true) {
            // bottom navigation
            if (savedInstanceState == null) {
                // With saved state, the navigation is rebuilt in onRestoreInstanceState instead,
                // so it is not built twice.
                setupBottomNavigation()
            }
            // set store id to shared preferences
            getEditor(this).putString("store_id", appData.store).apply()
            // toolbar
            setSupportActionBar(binding.toolbar)
            binding.sideContainer.setBackgroundColor(
                AppSettingsHolder.instance.actionBarColor
            )
            binding.assBar.setBackgroundColor(
                AppSettingsHolder.instance.actionBarColor
            )
            // search field listeners
            val onTextChange = SearchTextHandler(this)
            val onSubmit = SearchSubmitHandler(this)
            val searchBar = binding.assBar.searchBar
            val textChangeHandler = SearchTextChangeHandler(searchBar, onTextChange)
            searchBar.binding.searchView.etSearch.addTextChangedListener(
                SearchTextWatcher(textChangeHandler, searchBar)
            )
            searchBar.binding.searchView.etSearch.setOnKeyListener(
                SearchKeyListener(searchBar, onSubmit, onTextChange)
            )
            // qr code button
            val onQrCodeClick = QrCodeClickHandler(this)
            binding.assBar.searchBar.binding.searchView.btnQrCode.onClick(
                QrCodeClickListener(onQrCodeClick)
            )
            binding.assBar.setSearchListeners(
                ProductNavigationHandler(this),
                NavTabSelectListener2(this)
            )
            binding.assBar.setSearchListeners(
                ProductDetailsBroadcaster(this),
                SearchKeywordHandler(this)
            )
            binding.assBar.categoriesBar.argOnTabSelected = StoreCategoryClickHandler(this)
            // title and home icon color
            appData.appBar?.rightIconCode?.let {
                // The subtitle color is set only when a right icon code exists. Without an icons
                // color it is -1, opaque white.
                binding.subtitleText.setTextColor(appData.appBar?.iconsColor?.toInt() ?: -1)
            }
            appData.appBar?.leftIconCode?.let {
                binding.homeIcon.text = l_2.x(it.toInt())
                binding.homeIcon.setTextColor(appData.appBar?.iconsColor?.toInt() ?: -1)
                binding.subtitleText.setTextColor(appData.appBar?.iconsColor?.toInt() ?: -1)
            }
            // sub bar
            binding.assBar.categoriesBar.run {
                val bgColor = AppSettingsHolder.instance.actionBarColor
                val selectedItemColor = appData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: 0
                val unselectedItemColor = appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt() ?: 0

                selectedColor = selectedItemColor
                unselectedColor = unselectedItemColor

                setBackgroundColor(bgColor)
                setSelectedTabIndicatorColor(selectedItemColor)
            }
            // categories
            val myTabs = if (getLanguageWords().mobileApp.tabs.isNullOrEmpty()) {
                appData.tabBar?.tabs
            } else {
                getLanguageWords().mobileApp.tabs
            }

            // The category bar is filled from the cached "categories_api" list. Its home label is
            // the Home tab's text, or the localized "home" title when there is no such tab.
            binding.assBar.populateCategories(
                ListCache(this).getList("categories_api", StoreCategory::class.java),
                myTabs?.find { it.type == ScreenType.Home }?.text
                    ?: l_2.t(getLanguageWords().common.titles, "home")
            )
            // register the push notification id with the store once
            val isTokenSent = getSharedPreferences(
                "elmerio", Context.MODE_PRIVATE
            ).getBoolean("notification_status", false)

            if (!isTokenSent) {
                // Registration needs both a login token and a push subscription id. If either is
                // missing nothing is sent, and the stored flag stays false, so it is tried again
                // on the next launch. Nothing in this class sets the flag.
                val actualToken = session.getToken(this)

                if (actualToken != null) {
                    val deviceState = OneSignal.getDeviceState()
                    val notificationId = deviceState?.userId

                    if (notificationId != null) {
                        val code = appData.store ?: ""
                        val statusHandler = NotificationStatusHandler(this)

                        // The request body carries only the push subscription id, under the
                        // "token" key.
                        val hashMap = HashMap<String?, Any?>()
                        hashMap["token"] = notificationId

                        // A separate Retrofit client for this one call, with 60-second read and
                        // connect timeouts. The header interceptor receives the ISO code and the
                        // token from the settings singleton (an empty string when logged out).
                        // HttpLoggingInterceptor logs nothing at its default level.
                        val clientBuilder = OkHttpClient.Builder()
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(AppSettingsHolder.instance.baseUrl)
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                        val isoCode = AppSettingsHolder.instance.isoCode
                        val authToken = AppSettingsHolder.instance.token ?: ""
                        clientBuilder.addInterceptor(HeaderInterceptor(null, isoCode, authToken))
                            .addInterceptor(ResponseInterceptor())
                        retrofitBuilder.client(clientBuilder.build())

                        // The store code, the bearer token and the "android" platform name go in
                        // as separate arguments. The call may be null, so enqueue is skipped in
                        // that case, and the result is handled by TokenSendCallback.
                        retrofitBuilder.build().create(OrderApi::class.java)
                            .registerPushToken(
                                code,
                                "Bearer $actualToken",
                                "android",
                                hashMap
                            )
                            ?.enqueue(TokenSendCallback(statusHandler))
                    }
                }
            }
            // Request type 1 from the category requests is observed for the activity's lifetime.
            StoreRequest().makeRequest(1).observe(
                this,
                SwitchingListener(this, 0)
            )
            // loading user data
            loadUserData(this)
            // check cart status
            checkCartStatus(this, null, null)
            // handle deep linking
            handleDeepLink(intent)

            lifecycleScope.launch {
                handleNotificationClick()
            }
            // deep linking support
            AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler("test4", this))
            // payment methods
            lifecycleScope.launch {
                delay(10000L)
                with(getViewModel()) {
                    collect(
                        preferences.getPaymentMethods(),
                        PaymentMethodsHandler(this)
                    )
                }
            }

        } else {
            // The maintenance screen uses the bundled logo and image. Its button shows the
            // localized footer "social" label with 8 dp rounded corners, in the same tint rule as
            // the help button.
            binding.navHeader.run {
                this.maintenanceLogo.setImageResource(R.mipmap.ic_store_logo)
                this.maintenanceImage.setImageResource(R.drawable.ic_maintenance)
                this.callButton.let {
                    it.text = l_2.t(getLanguageWords().blocks.footer, "social")
                    val cornerRadius = it.dpToPxFloat(8f)
                    val color = jokerOrAppColor
                    val drawable = b1_2.d(0, 0, -1, cornerRadius)
                    if (color != 0) {
                        drawable.setColor(ColorStateList.valueOf(color))
                    }
                    it.background = drawable
                    it.setOnClickListener(StoreSocialClickListener(this@MainActivity, 1))
                }
                // Missing maintenance texts show as empty strings.
                this.maintenanceTitle.text = settings.maintenance?.title ?: ""
                this.maintenanceText.text = settings.maintenance?.message ?: ""
            }
            this.binding.run {
                // The main layout root is hidden and the maintenance header is shown.
                root.setViewGone(true)
                navHeader.root.setViewGone(false)
            }
        }

        // in-app update check
        val inAppUpdate = InAppUpdate(this)
        val appUpdateManager = AppUpdateManagerFactory.create(inAppUpdate.activity.baseContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            UpdateInfoListener(inAppUpdate, appUpdateManager, appUpdateInfo)
        )
    }

    /**
     * Handles view-model results. Both PaymentState.Loading and PaymentState.Idle run the
     * signed-out path. That path clears the token in the singleton and in storage, reloads app
     * data, shows the localized "logout_message_success" toast and restarts at the splash screen.
     * The toast is skipped if that entry is missing or not a String.
     */
    override fun onAction(action: FragmentEvent) {
        when {
            action is PaymentState.Loading || action == PaymentState.Idle -> {
                AppSettingsHolder.instance.token = null
                clearToken(this)
                AppDataCache.instance.reload(this, false)
                onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    (getLanguageWords().mobileApp.strings as HashMap<*, *>)["logout_message_success"]
                )
                onFragmentFunction(FragmentFunctionType.OpenSplashActivity, null)
            }

            // Only methods flagged true are kept, and the excluded key is skipped. For example,
            // {"cash": true, "card": false} saves [cash]. Null or empty data saves an empty list,
            // which replaces the previous one.
            action is PaymentState.GetPaymentMethods -> {
                val paymentMethods = ArrayList<PaymentMethodModel>()
                action.paymentMethods?.data?.let { methods ->
                    for (key in methods.keys) {
                        // enabled methods only, Apple Pay excluded
                        if (methods[key] == true && key != "apple_pay") {
                            paymentMethods.add(PaymentMethodModel(key, methods[key]!!))
                        }
                    }
                }
                ListCache(this).saveList("payment_methods", paymentMethods)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Results are forwarded to EasyPermissions so that it can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults, this
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onCreate skips the navigation setup when there is saved state, so the tabs and their
        // hosts are rebuilt here after restoration.
        setupBottomNavigation()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Permission grants resume handlePermissionsGranted in lifecycleScope. Denials fall
        // through to the empty onPermissionsDenied below.
        lifecycleScope.launch {
            handlePermissionsGranted()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts on the active tab's controller, and returns false before
        // setupBottomNavigation has run.
        return navigationLiveData?.value?.navigateUp() ?: false
    }

    override fun onStart() {
        super.onStart()
        // The lifecycle flag and the EventBus registration are paired with onStop. Registering the
        // same subscriber twice makes EventBus throw, so the two calls must stay symmetric.
        AppSettingsHolder.instance.mainActivityLife = true
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        AppSettingsHolder.instance.mainActivityLife = false
        EventBus.getDefault().unregister(this)
    }

    /**
     * Notification events arrive on the main thread. A foreground notification shows a banner for
     * 7 seconds, and a product notification with an id makes the banner open that product when
     * tapped. Any other notification opens a product directly, or the rating screen when its type
     * is "rating".
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun openProduct(notification: NotificationAlert) {
        if (notification.isForeground) {
            val additionalData = notification.additionalData
            // The previous banner's tap listener is cleared first, so a banner for a non-product
            // notification cannot open an earlier product.
            binding.navFooter.root.setOnClickListener(null)
            if (additionalData != null && additionalData.type == "product") {
                additionalData.id?.toLong()?.let {
                    val bannerRoot = binding.navFooter.root
                    bannerRoot.setOnClickListener(NotificationBannerClickListener(bannerRoot, this, it))
                }
            }
            binding.navFooter.run {
                this.root.visibility = View.VISIBLE
                this.notificationTitle.text = notification.title
                this.notificationBody.text = notification.body
            }
            // Handler() binds to the current thread's looper, which here is the main thread
            // because of ThreadMode.MAIN. HideBannerRunnable runs after 7000 ms.
            Handler().postDelayed(HideBannerRunnable(this, 1), 7000L)
        } else {
            notification.additionalData?.let {
                when (it.type) {
                    "product" -> {
                        // Products are opened through the cached-details path, and the banner is
                        // hidden at the same time.
                        it.id?.toLong()?.let { productId ->
                            loadCachedProductDetails(productId)
                            binding.navFooter.root.visibility = View.GONE
                        }
                    }

                    "rating" -> {
                        notification.additionalData?.id?.toLong()?.let { orderId ->
                            navigateToOrderRatingScreen(orderId)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The title joins the localized "rate_order" text, " #" and the order id, so order 1207 gets a
     * title ending in "#1207".
     */
    private fun navigateToOrderRatingScreen(orderId: Long) {
        Navigation.findNavController(this, R.id.nav_host_container).run {
            navigate(
                R.id.action_global_ratingDetailsFragment,
                RatingDetailsFragment.createArgs(
                    l_2.t(getLanguageWords().pages.rating, "rate_order") + " #" + orderId,
                    orderId
                )
            )
        }
    }
}
