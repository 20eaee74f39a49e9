/*
 * Runs the restaurant storefront screen. When the injected settings say the store is active and
 * available, it connects the toolbar, bottom navigation and drawer to one nav controller and fills
 * the drawer with the user header, currencies, languages and the about pages. Otherwise it shows
 * the maintenance view. Fragments call back through onFragmentFunction with a FragmentFunctionType
 * and an optional model, which becomes a title, a loader, a toast, a dialog, navigation or a
 * payment sheet. The drawer menu is rebuilt from the list cached under "settings_about_api":
 * applyAboutSettings writes that cache, and bindUserHeader and the language observer read it back.
 * onFragmentEvent reacts to the two account results by clearing the session and restarting at the
 * splash screen.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import account.AccountAction
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.navigation.Navigation
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.observers.FragmentEvent
import app.binding.MainDrawerBinding
import com.aynmacom.com.R
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout
import com.elmerio.model.User
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import helpers.createGradientDrawable
import session.getToken as getUserToken
import androidx.activity.iconText
import helpers.isGuest as isPreview
import app.repository.logoutUser as logout
import session.clearToken as logout
import androidx.activity.openExternalUrl
import helpers.refreshApp
import helpers.refreshCart
import app.repository.BaseRepositoryToFlow
import app.repository.deleteAccount
import app.util2.AppUtils.showCustomToast as showSuccessToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppDataCache
import app.prefs.CartStorage
import app.prefs.CurrencyStorage
import app.prefs.GenericCache
import app.prefs.UserCache
import app.repo.ListRequests
import app.repo.StoreAboutMakeRequest
import app.restaurant.InjectableBaseActivity
import restaurant.OnPaymentIdResolvedHandler
import restaurant.PaymentDismissHandler
import restaurant.PaymentResolvedWithoutNewCartHandler
import app.restaurant.RestaurantResponseObserver
import app.util2.AppUtils.showCustomToast
import unnamed.applyShapeCornerRadii
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue as getColorFromRes
import unnamed.getJokerOrAppColor
import unnamed.getThemeAttrValue
import unnamed.loadImage
import unnamed.setViewGone
import extensions.startSmartlookRecording

class MainRestaurantActivity : InjectableBaseActivity<MainDrawerBinding, MainRestaurantViewModel>() {

    /**
     * Not injected. It must be assigned before a SetLogo call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appData: AppData
    /**
     * Read in setupContent to choose between the storefront and the maintenance view, and to start
     * recording when a Smartlook service is configured.
     */
    @Inject
    lateinit var settings: AppSetting

    override fun getViewModelClass(): Class<MainRestaurantViewModel> {
        return MainRestaurantViewModel::class.java
    }

    override fun createBinding(): MainDrawerBinding {
        val binding = MainDrawerBinding.inflate(layoutInflater)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }

    override fun bindObservers() {
        super.bindObservers()

        // A null currency or a null code does nothing. Otherwise the code is saved and the app
        // restarts from the splash screen, and finish() drops this activity so the back button
        // cannot return to it.
        binding.currencyView.argOnSelectCurrency = { currency ->
            currency?.code?.let { code ->
                CurrencyStorage().saveCurrency(this, code)

                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // The schema is set inside the view model's scope, but the drawer closes at once without
        // waiting for it.
        binding.languageView.argOnSelectLanguage = { language ->
            viewModel.viewModelScope.launch {
                viewModel.selectedSchema = language
            }
            binding.drawerLayout.close()
        }
        // On each new set of words, the four fixed entries are renamed by key. An entry missing
        // from the menu is skipped by the safe call, and a key missing from titles sets its name
        // to null.
        viewModel.languageWords.observe(this) { words ->
            val menus = binding.menuSliderView.menus
            val keys = words.common.titles
            menus.firstOrNull { it.key == "home" }.let { it?.name = keys["home"] }
            menus.firstOrNull { it.key == "brands" }.let { it?.name = keys["brands"] }
            menus.firstOrNull { it.key == "support" }.let { it?.name = keys["support"] }
            menus.firstOrNull { it.key == "products" }.let { it?.name = keys["products"] }
            applyAboutSettings(GenericCache.instance.getList<SettingAbout>(this, "settings_about_api"))
            binding.menuSliderView.languageWords = words
        }
    }


    override fun setupContent() {
        val appSettings = AppSettingsHolder.getInstance()

        // Copies the session token into the shared holder so that code reading the holder sees the
        // current user.
        appSettings.token = getUserToken(this)

        settings.services?.smartLook?.let { startSmartlookRecording(it) }

        // The storefront needs both conditions. An availability of false or null counts as
        // unavailable and leads to the maintenance branch.
        if (settings.storeStatus == AppSetting.MaintenanceType.Active &&
            settings.availability == true
        ) {
            setSupportActionBar(binding.mainActivityContainer.toolbar)
            // The store's logo or the screen's title shows in the toolbar, not the app's label.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.mainActivityContainer.appBarLayout.setBackgroundColor(appSettings.actionBarColor)
            binding.mainActivityContainer.tvTitle.setTextColor(AppSettingsHolder.getInstance().iconColor)
            val navController = Navigation.findNavController(this, R.id.mainRestaurantHostFragment)
            // With the drawer passed in, the graph's start destination shows the drawer toggle and
            // other destinations show an up arrow.
            val appBarConfiguration = AppBarConfiguration(navController.graph, binding.drawerLayout)
            binding.mainActivityContainer.toolbar.setupWithNavController(navController, appBarConfiguration)
            binding.mainNav.setupWithNavController(navController)

            // Each entry opens its screen in the menu's graph: home goes back to the menu, a store
            // page opens that page.
            binding.menuSliderView.onClick = { menu ->
                binding.drawerLayout.close()
                val titles = languageWords.common.titles
                when (menu.key) {
                    "profile" -> navController.navigate(R.id.restaurantProfileFragment, Bundle().apply { putString("the_title", titles["profile"]) })
                    "my_order" -> navController.navigate(R.id.ordersListFragment, OrdersListFragment.buildArguments(titles["orders"].orEmpty()))
                    "rating" -> navController.navigate(R.id.ratingFragment, Bundle().apply { putString("the_title", titles["rating"]) })
                    else -> if (menu.id == 0L) navController.popBackStack(R.id.menuFragment, false)
                    else navController.navigate(R.id.pageInfoFragment, PageInfoFragment.createArguments(menu.name, menu.id.toString()))
                }
            }
            // Also rebuilds the drawer menu from the cached about settings, because bindUserHeader
            // calls applyAboutSettings first.
            bindUserHeader(UserCache.instance.getUser(this))

            binding.currencyView.setData(AppDataCache.instance.getCurrencies(this))
            binding.languageView.setData(AppDataCache.instance.getLanguages2(this).supported)
            // Requests page 1 of the store's about data; RestaurantResponseObserver handles the
            // reply for that page.
            loadData(1)
            refreshCart(this)

            binding.deleteAccountItem.apply {
                (findViewById<ElmerioIcons>(R.id.tv_icon)).setTextColor(
                    getColorFromRes(
                        R.color.default_text_color
                    )
                )
                (findViewById<ElmerioTextView>(R.id.tv_title)).setTextColor(
                    getColorFromRes(
                        R.color.default_text_color
                    )
                )
            }
            // Goes through onFragmentFunction, so this item shows the same confirmation dialog as
            // a request from a fragment.
            binding.deleteAccountItem.setOnClickListener {
                onFragmentFunction(FragmentFunctionType.DeleteAccount, null)
            }
        } else {
            binding.mainActivityContainer.maintenanceView.maintenanceLogo.setImageResource(R.mipmap.ic_store_logo)
            binding.mainActivityContainer.maintenanceView.maintenanceImage.setImageResource(R.drawable.ic_maintenance)

            // The button label comes from the footer's "social" word; if that key is missing, the
            // label is null.
            binding.mainActivityContainer.maintenanceView.callButton.text = languageWords.blocks.footer["social"]
            val radius = binding.mainActivityContainer.maintenanceView.callButton.dpToPxFloat(8f)
            val color = getJokerOrAppColor()
            // The corner radius is 8dp converted to pixels.
            val drawable = createGradientDrawable(0, 0, -1, radius)
            // A color of 0 leaves the fill that createGradientDrawable gave the drawable.
            if (color != 0) {
                drawable.setColor(ColorStateList.valueOf(color))
            }
            binding.mainActivityContainer.maintenanceView.callButton.background = drawable
            binding.mainActivityContainer.maintenanceView.callButton.setOnClickListener {
            }

            binding.mainActivityContainer.maintenanceView.maintenanceTitle.text = settings.maintenance?.title.orEmpty()
            binding.mainActivityContainer.maintenanceView.maintenanceText.text = settings.maintenance?.message.orEmpty()

            // Hides the storefront and shows the maintenance view in its place.
            setViewGone(binding.mainActivityContainer.mainView, true)
            setViewGone(binding.mainActivityContainer.maintenanceView.root, false)
        }
    }

    /**
     * The liveData builder runs the request on the IO dispatcher with its own LiveDataScope as
     * argument. Each call creates a new LiveData and observer tied to this activity's lifecycle,
     * and the page number lets the observer tell which page answered.
     */
    fun loadData(page: Int) {
        val request = StoreAboutMakeRequest(page, ListRequests())

        liveData(Dispatchers.IO) {
            request(this)
        }.observe(this, RestaurantResponseObserver(this, page))
    }

    /**
     * Null data does nothing, not even a cache write. Otherwise the list is cached first, then
     * only the items of the Pages entry feed the menu. For a signed-in user, profile is inserted
     * at index 1, orders at 2 and rating at 3. Each add at an index beyond the list's size throws
     * IndexOutOfBoundsException, so the menu needs at least one entry before profile goes in.
     * Example: [home, about] becomes [home, profile, orders, rating, about].
     */
    fun applyAboutSettings(data: ArrayList<SettingAbout>?) {
        data?.let {
            GenericCache.instance.saveList(this, data, "settings_about_api")
            binding.menuSliderView.setData(
                data.find { it.type == SettingAbout.ContactType.Pages }?.items)
            if (!isPreview()) {
                binding.menuSliderView.menus.apply {
                    // icon font glyph code points
                    add(
                        1,
                        RestaurantSliderMenu(1, binding.menuSliderView.languageWords.common.titles["profile"], iconText(61560), key = "profile")
                    )
                    add(
                        2,
                        RestaurantSliderMenu(2, binding.menuSliderView.languageWords.common.titles["orders"], iconText(59754), key = "my_order")
                    )
                    // Rating is added only when at least one of its three kinds is enabled. If
                    // none is, the menu keeps just profile and orders after the first entry.
                    val rating = binding.menuSliderView.settings.rating
                    if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled)
                        add(
                            3,
                            RestaurantSliderMenu(3, binding.menuSliderView.languageWords.common.titles["rating"], iconText(61352), key = "rating")
                        )
                    // Replaces the adapter's items with the full menu list, because this@apply is
                    // the menu list and not the adapter.
                    binding.menuSliderView.adapter.run {
                        items.clear()
                        items.addAll(this@apply)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Reapplies the cached about settings first, so the drawer entries match the guest or
     * signed-in state shown in the header.
     */
    fun bindUserHeader(user: User?) {
        val settingsObj =
            GenericCache.instance.getList<SettingAbout>(this, "settings_about_api")
        applyAboutSettings(settingsObj)
        with(binding.profileHeader) {
            val r = ivAvatar.dpToPxFloat(8f)
            ivAvatar.applyShapeCornerRadii(r, r, r, r)
            // A user without an avatar keeps whatever image the view already holds.
            user?.avatar?.let {
                ivAvatar.loadImage(it)
            }

            val tintColor: Int
            if (isPreview()) {
                tvName.text =
                    languageWords.mobileApp.strings["welcome_visitor"]
                authButton.text = languageWords.blocks.header["login"]
                tintColor = getJokerOrAppColor()
            } else {
                // Missing name parts become empty strings. For example, first name "Ann" with no
                // last name gives "Ann ".
                tvName.text = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}"
                authButton.text = languageWords.blocks.header["logout"]
                // Signed-in users get a red logout button, and guests get the app or joker color
                // for login.
                tintColor = getThemeAttrValue(R.color.red)
            }

            authButton.apply {
                setTextColor(tintColor)
                // A 100dp radius rounds the button's ends fully, and the outline is 3 pixels wide.
                val radius = dpToPxFloat(100f)
                val gd = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(3, tintColor)
                    cornerRadius = radius
                }
                background = gd

                setOnClickListener {
                    // The guest check runs at click time, so a change made after binding still
                    // picks the right action.
                    if (isPreview()) {
                        onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null)
                    } else {
                        onFragmentFunction(FragmentFunctionType.Logout, null)
                    }
                }
            }
        }
    }

    /**
     * Dispatches each callback from the hosted fragments. Types without a branch fall into else
     * and are ignored.
     */
    override fun onFragmentFunction(
        functionType: FragmentFunctionType,
        model: Any?
    ) {
        when (functionType) {
            FragmentFunctionType.SetTitle -> {
                binding.mainActivityContainer.run {
                    ivLogo.visibility = (View.GONE)
                    tvTitle.visibility = (View.VISIBLE)
                    // A null model displays the text "null", because toString on a null Any?
                    // returns that string.
                    tvTitle.text = (model.toString())
                }
            }

            FragmentFunctionType.SetLogo -> {
                binding.mainActivityContainer.run {
                    tvTitle.visibility = (View.GONE)
                    ivLogo.visibility = (View.VISIBLE)
                    ivLogo.loadImage(appData.appBar?.logo)
                }
            }

            FragmentFunctionType.SetUpActionBar -> {
                // Only a Boolean true unlocks the drawer. Any other model, including null, keeps
                // it locked closed.
                if (model == true)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                else
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            // Request code 100 is the one onActivityResult checks to refresh after sign-in.
            FragmentFunctionType.OpenAuthActivity -> startActivityForResult(
                Intent(this, AuthenticationActivity::class.java),
                100
            )

            // After confirmation, the account deletion call is wrapped in a flow. Loading is shown
            // around the request, success sends AccountAction.Success with the result, and a
            // failure sends the error event.
            FragmentFunctionType.DeleteAccount -> {
                MainDialog().show(
                    supportFragmentManager,
                    languageWords.pages.customers["delete_customer"],
                    languageWords.pages.customers["do_you_want_to_delete_your_account"]
                ) {
                    viewModel.run {
                        request(
                            BaseRepositoryToFlow.toFlow(repository) { repository.deleteAccount() },
                            { setLoading(true) },
                            { sendAction(AccountAction.Success(it)) },
                            { sendAction(it) },
                            { setLoading(false) }
                        )
                    }
                }
            }

            // After confirmation, the logout request runs with the same loading handling. Success
            // sends AccountAction.Completed, the second case handled in onFragmentEvent.
            FragmentFunctionType.Logout -> {
                MainDialog().show(
                    supportFragmentManager,
                    languageWords.common.elements["warning"],
                    languageWords.mobileApp.strings["exit_alert"]
                ) {
                    viewModel.run {
                        request(
                            repository.logout(),
                            { setLoading(true) },
                            { sendAction(AccountAction.Completed) },
                            { sendAction(it) },
                            { setLoading(false) }
                        )
                    }
                }
            }

            FragmentFunctionType.UserFinishPayment -> {
                // Empties the stored cart before refreshCart, so the refresh reflects an empty
                // cart after payment.
                CartStorage.instance.clearCart(this)
                refreshCart(this)
            }

            FragmentFunctionType.ShowLoader -> binding.mainActivityContainer.mainView.showLoading()
            FragmentFunctionType.HideLoader -> binding.mainActivityContainer.mainView.hideLoading()
            // A model that is not a String shows no toast. Type 1 is the success style, and the
            // failure branch below uses 2.
            FragmentFunctionType.ShowElmerioSuccessToast -> (model as? String)?.let {
                showSuccessToast(this, it, 1)
            }

            FragmentFunctionType.ShowElmerioFailedToast -> showCustomToast(
                this,
                model as? String ?: languageWords.common.errors["error_occurred"],
                2
            )

            FragmentFunctionType.OpenSplashActivity -> {
                // FLAG_ACTIVITY_CLEAR_TOP together with finish() leaves the splash screen as the
                // only way back into the app.
                startActivity(Intent(this, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }

            FragmentFunctionType.UpdateProfile -> refreshApp(this)
            FragmentFunctionType.NavigateToCartFragment -> {
                // Goes back one destination only, so it lands on the cart only when the cart was
                // the previous destination.
                Navigation.findNavController(this, R.id.mainRestaurantHostFragment)
                    .navigateUp()
            }

            FragmentFunctionType.OpenExternalURL -> {
                // The cast throws if the model is not a non-null String.
                openExternalUrl(this, model as String)
            }

            // The sheet gets a dismiss handler and a payment-id handler, and is shown under the
            // same tag as the variant below.
            FragmentFunctionType.OpenCheckoutSheet -> {
                PaymentBottomSheetFragment().run {
                    this.arguments =
                        PaymentBottomSheetFragment.createArguments(model as String)
                    onDismissRequested = PaymentDismissHandler(this@MainRestaurantActivity)
                    onPaymentIdResolved = OnPaymentIdResolvedHandler(this, this@MainRestaurantActivity)
                    show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }

            // No dismiss handler is set here, and the payment-id handler is the one that skips
            // creating a new cart.
            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> {
                PaymentBottomSheetFragment().run {
                    this.arguments =
                        PaymentBottomSheetFragment.createArguments(model as String)
                    onPaymentIdResolved = PaymentResolvedWithoutNewCartHandler(this, this@MainRestaurantActivity)
                    show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }

            else -> {}
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * getValue throws NoSuchElementException if the orders words lack "details".
         */
        fun navigateToOrderDetails(mainRestaurantActivity: MainRestaurantActivity, id: Long) {
            val localOrderLangWords = mainRestaurantActivity.languageWords.pages.orders
            Navigation.findNavController(mainRestaurantActivity, R.id.mainRestaurantHostFragment)
                .navigate(
                    R.id.action_global_orderDetailsFragment,
                    OrderDetailsFragment.argsFactory.createArgs(
                        localOrderLangWords.getValue("details"),
                        id
                    )
                )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // A cancelled or failed sign-in changes nothing. Only RESULT_OK refreshes the app
                // and the cart.
                if (resultCode == Activity.RESULT_OK) {
                    refreshApp(this)
                    refreshCart(this)
                }
            }
        }
    }

    override fun onFragmentEvent(action: FragmentEvent) {
        when (action) {
            is AccountAction.Success, AccountAction.Completed -> {
                AppSettingsHolder.getInstance().token = null
                logout(this)
                AppDataCache.instance.reload(this, false)
                onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    model = languageWords.mobileApp.strings["logout_message_success"]
                )
                onFragmentFunction(FragmentFunctionType.OpenSplashActivity, null)
            }

            else -> {}
        }
    }
}
