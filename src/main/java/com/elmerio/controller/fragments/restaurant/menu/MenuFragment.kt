/*
 * Shows a restaurant menu as category tabs in a ViewPager, with an optional support button, a
 * header for the current branch and a cart that reloads. setUpViews starts Intercom and Zendesk
 * when their settings are complete. It then fills categories from the "categories_api" store,
 * requesting them when none are held in memory, and reads the current branch from shared
 * preferences. With no branch, it sends the user to BranchesActivity and finishes the activity.
 * storeCategories and productsCategoryMap are handed by reference to ProductsPagerAdapter, so
 * setUpTabs must run after they are filled. The cart loads in setUpViews and again 200 ms after
 * every onStart.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.ui.listeners2.ActionClickListener

import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.b1_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import com.aynmacom.com.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

import app.binding.RestaurantMenuBinding

import app.observers.MultiObserver

import com.google.gson.stream.JsonReader as a_2

import app.restaurant.MultiClickListener as FragmentClickListener

import io.intercom.android.sdk.Intercom

import java.io.StringReader
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.clicks2.ActionClickListener as ClickListener2

import app.restaurant.menuactions.CategoriesObserver
import app.restaurant.menuactions.MenuResponseHandler
import app.restaurant.menuactions.MultiActionClickListener

import app.cart.upload.FragmentObserver

import app.products.adapter.ProductsPagerAdapter

import com.google.gson.Gson
import storage.LocalFavoritesStore as ListStore

import app.repo.CategoryRequests

import app.events.ResultHandler

import app.prefs.CartStorage
import app.prefs.GenericCache

import tabs.TabTitleStrategy

import daldera.SwitchClickListener

import unnamed.accentColor
import unnamed.setViewGone as applyVisibility
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue as getResourceColor
import unnamed.primaryColor

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import androidx.viewbinding.ViewBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

/**
 * The base class type parameters tie the binding to RestaurantMenuBinding and the view model to
 * MenuViewModel, which createBinding and getViewModelClass must match.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<RestaurantMenuBinding, MenuViewModel>() {

    companion object {
        const val initialCategoryIndex = 0
        /**
         * Does nothing for a null product or a fragment with no fragment manager. Otherwise it
         * stores the new sheet on the fragment, so the fragment can reach it later. product.id!!
         * throws if the product has no id.
         */
        fun showProductDetails(fragment: MenuFragment, productDetails: ProductDetails?) {
            productDetails?.let { product ->
                val fragmentManager = fragment.fragmentManager ?: return
                fragment.productDetailsSheet = RestaurantProductDetailsSheetFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("product_details", androidx.activity.l_2.i(product))
                    bundle.putBoolean("is_from_product_details", true)
                    arguments = bundle
                    // The product is also cached under a key built from its id, for example id 42
                    // gives "product_details_api42".
                    GenericCache().saveModel(fragment.requireContext(), product, "product_details_api${product.id!!}")
                }
                fragment.productDetailsSheet?.show(fragmentManager, "RestaurantProductDetailsSheetFragment")
            }
        }
    }

    lateinit var menuPagerAdapter: ProductsPagerAdapter
    var productDetailsSheet: RestaurantProductDetailsSheetFragment? = null
    /**
     * Scoped to the activity, so fragments of the same activity share one instance. It is lazy so
     * requireActivity runs only on first use, after attach.
     */
    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Replaces the save item's action view with an icon-font glyph view, sized and coloured
        // from app settings.
        context?.let {
            menu.findItem(R.id.menu_save).apply {
                actionView = ElmerioIcons(it, null).apply {
                    text = "\uef09"
                    gravity = Gravity.CENTER
                    // 16dp of horizontal padding, converted to pixels.
                    val padding = dpToPx(16f)
                    textSize = 18f
                    setTextColor(AppSettingsHolder.instance.iconColor)
                    setPadding(padding, 0, padding, 0)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener(ClickListener2(this@MenuFragment, 2))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the action bar setup is on only while the fragment is started.
        fragmentListener?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, true)
        fragmentListener?.onFragmentFunction(FragmentFunctionType.SetLogo, null)
        // Runs in lifecycleScope, so the delayed cart reload is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            delay(200)
            loadCart()
        }
    }

    override fun onStop() {
        super.onStop()
        fragmentListener?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)
    }

    override fun getViewModelClass(): Class<MenuViewModel> = MenuViewModel::class.java

    override fun createBinding(): ViewBinding {
        val menuBinding = RestaurantMenuBinding.inflate(layoutInflater)
        // The lifecycle owner lets LiveData expressions in the layout update. setWords supplies
        // the translated strings the layout reads.
        menuBinding.lifecycleOwner = this
        menuBinding.setWords(languageWords)
        return menuBinding
    }

    val storeCategories = ArrayList<StoreCategory>()
    val productsCategoryMap = HashMap<Int, ProductsCategory>()
    var isCategoriesLoaded = false
    /**
     * Whether the cart total bar is shown, so it is only animated when that changes.
     */
    var isCartTotalShown = false
    @Inject
    lateinit var setting: AppSetting
    /**
     * Registration happens during construction, because result launchers must be registered before
     * the fragment is created.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ResultHandler(this, 6)::onActivityResult)
    var currentBranch: BranchRestaurant? = null

    override fun setUpViews() {
        // Intercom starts only when both its SDK id and app id are non-empty. The application
        // context is taken from the base context of Hilt's fragment context wrapper.
        setting.services?.intercom?.let { intercomConfig ->
            context?.let {
                try {
                    val application = (it as ViewComponentManager.FragmentContextWrapper).baseContext?.applicationContext ?: return@let
                    if (intercomConfig.androidSdkId.isNullOrEmpty() || intercomConfig.appId.isNullOrEmpty()) return@let
                    Intercom.initialize(application as Application, intercomConfig.androidSdkId, intercomConfig.appId)
                    Intercom.client().registerUnidentifiedUser()
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                    // Launcher bottom padding of 62dp, converted to pixels through btnZendesk.
                    Intercom.client().setBottomPadding(binding.btnZendesk.dpToPx(62f))

                } catch (e: IllegalStateException) {
                }
            }
        }
        setting.services?.zendesk?.let { zendeskConfig ->
            if (zendeskConfig.clientId.isNullOrEmpty() || zendeskConfig.appId.isNullOrEmpty() || zendeskConfig.zendeskUrl.isNullOrEmpty() || zendeskConfig.zendeskUrl.startsWith("http").not()) return@let
            context?.let {
                val ctx = (it as ViewComponentManager.FragmentContextWrapper).baseContext?.applicationContext ?: return@let
                Zendesk.INSTANCE.init(ctx, zendeskConfig.zendeskUrl, zendeskConfig.appId, zendeskConfig.clientId)
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
                Support.INSTANCE.init(Zendesk.INSTANCE)
                binding.btnZendesk.apply {
                    applyVisibility(false)
                    val iconSize = dpToPxFloat(180f)
                    val color = primaryColor()
                    background = b1_2.d(0, 0, -1, iconSize).apply {
                        // The tint is applied only for a nonzero colour, so a 0 result leaves the
                        // drawable's own colour.
                        if (color != 0) setColor(ColorStateList.valueOf(color))
                    }
                    setOnClickListener(MultiActionClickListener(this, this@MenuFragment, 0))
                }
            }
        }
        // On the first view, the tabs come from cached categories when any exist, and a fresh
        // request is always made. Once categories are in memory, a recreated view rebuilds the
        // tabs without a request.
        if (storeCategories.isEmpty()) {
            val savedCategories = ListStore(requireContext()).getList("categories_api", StoreCategory::class.java)
            storeCategories.addAll(savedCategories)
            if (storeCategories.isNotEmpty()) {
                setUpTabs()
            }
            observeBranches()
        } else setUpTabs()
        currentBranch = context?.let {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(it)
            // A missing preference becomes an empty string. Gson returns null for an empty
            // document, which leads to the branch redirect below.
            val branchJson = sharedPreferences.getString("get_current_branch", "") ?: ""
            val reader = a_2(StringReader(branchJson))
            // Lenient mode lets the reader accept stored JSON that is not strictly formed.
            reader.isLenient = true
            Gson().fromJson<BranchRestaurant?>(reader, BranchRestaurant::class.java)
        }
        viewModel.uiEventHandler = MenuResponseHandler(this)
        loadCart()
        lifecycleScope.launch {
            binding.btnBranch.apply {
                val cornerRadius = dpToPxFloat(8f)
                val color = androidx.activity.l_2.j(accentColor())
                background = b1_2.d(0, 0, -1, cornerRadius).apply {
                    if (color != 0) setColor(ColorStateList.valueOf(color))
                }
                // Alpha 50 of 255 makes the accent background roughly 20% opaque. It is set after
                // the background is assigned, so it applies to that drawable.
                binding.btnBranch.background.alpha = 50
                setOnClickListener(FragmentClickListener(this@MenuFragment, 2))
            }
            // The icon and title follow isRestaurant: a restaurant branch shows the pickup label,
            // otherwise the delivery label, for example "<pickup_option> - Downtown".
            currentBranch?.name?.let { restaurantName ->
                binding.branchInfo.setIcon(
                    if (currentBranch!!.isRestaurant) "\ue95f"
                    else "\uef32"
                )
                binding.branchInfo.setTitle(
                    (if (currentBranch!!.isRestaurant) languageWords.pages.checkout["pickup_option"]
                    else
                        languageWords.pages.checkout["delivery_option"]).toString() + " - " + restaurantName
                )
            } ?: run {
                // No branch chosen yet: send the user to pick one
                val intent = Intent(requireContext(), BranchesActivity::class.java)
                // Marks the branch picker as a first-time selection.
                intent.putExtra("is_first_time", true)
                startActivity(intent)
                (activity as? MainRestaurantActivity)?.finishAffinity()
                (activity as? MainRestaurantActivity)?.finish()
            }

            binding.actionsLayout.primaryAction.setOnClickListener(SwitchClickListener(this@MenuFragment, 2))
            // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and are not doubled on recreation.
            sharedViewModel.menuData.observe(viewLifecycleOwner, FragmentObserver(this@MenuFragment, 1))
            sharedViewModel.loadingState.observe(viewLifecycleOwner, MultiObserver(this@MenuFragment, 3))

            binding.actionsLayout.secondaryAction.setOnClickListener(ActionClickListener(this@MenuFragment, 5))
        }
    }


    fun loadCart() {
        // Falls back to cart id 0 when no cart is stored.
        viewModel.observeCart(this@MenuFragment, 4, CartStorage.instance.getCart(requireContext())?.cartId ?: 0L)
    }

    /**
     * Does nothing when the fragment is detached. Otherwise the response goes to
     * CategoriesObserver, bound to the view lifecycle.
     */
    fun observeBranches() =
        context?.let { CategoryRequests().makeRequest(1).observe(viewLifecycleOwner, CategoriesObserver(it, this)) }


    fun setUpTabs() {
        binding.tabLayout.apply {
            setSelectedTabIndicatorColor(primaryColor())
            setTabTextColors(
                getResourceColor(R.color.default_text_color), primaryColor()
            )

        }
        // The adapter holds the same list and map this fragment fills, so later additions show up
        // after the adapter is notified.
        menuPagerAdapter = ProductsPagerAdapter(this, storeCategories, productsCategoryMap)
        binding.viewPager.adapter = menuPagerAdapter
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        // Turning off state saving means the pager is rebuilt from storeCategories instead of
        // restoring old pages.
        binding.viewPager.isSaveEnabled = false
        // Tab titles come from TabTitleStrategy, and attach links tab selection and paging both
        // ways.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleStrategy(this)).attach()
    }

}
