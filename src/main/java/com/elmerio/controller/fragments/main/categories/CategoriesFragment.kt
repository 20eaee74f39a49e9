/*
 * Shows the store's categories in a two-level expandable list. setUpViews first shows whatever
 * list is stored under the "categories_api" key, then requests fresh categories through the view
 * model, whose results go to CategoryResponseHandler. showCategories puts the "offers" entry
 * first, marks the categories that have a third level, saves the list under "categories_api" and
 * hands it to the adapter. Between onStart and onStop the fragment shows the ads meant for this
 * page and listens for "navigationEvents" broadcasts, which open a category, a product or an info
 * page. onDestroyView asks the host to hide the ad again.
 */
package com.elmerio.controller.fragments.main.categories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import app.extensions.AppHelpers
import app.cart.Resource
import com.aynmacom.com.R
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.google.gson.Gson
import binding.FragmentCategoriesBinding
import app.categories.CategoryResponseHandler
import app.categories.CategorySelectedHandler
import app.categories.CategoryTapHandler
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import app.analytics2.AnalyticsEvents
import navigation.navigate
import navigation.openPageInfo
import app.prefs.AdStorage
import app.prefs.GenericCache
import com.elmerio.repo.ProductsRequests as ProductRequest
import storage.LocalFavoritesStore
import storecategory.StoreCategoryAdapter
import androidx.viewbinding.ViewBinding as ViewBindingBase

class CategoriesFragment(): Hilt_CategoriesFragment<ViewBindingBase, CategoriesViewModel>() {

    /**
     * Built once with the fragment instance, so the same adapter is reattached each time the view
     * is set up again.
     */
    val adapter = StoreCategoryAdapter(false).apply { setHasStableIds(true) }
    /**
     * Must be assigned before onStart reaches the fallback for empty tab texts, because reading an
     * unset lateinit property throws.
     */
    lateinit var appData: AppData

    override fun getViewModelClass() = CategoriesViewModel::class.java

    override fun createBinding() =
        FragmentCategoriesBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@CategoriesFragment }

    override fun setUpViews() {

        (binding as FragmentCategoriesBinding).refreshLayout.setOnRefreshListener { (viewModel as CategoriesViewModel).fetchCategories(this) }

        // Set the 2 level Recycler view and its adapter :

        val recyclerV = (binding as FragmentCategoriesBinding).recyclerView
        recyclerV.adapter = adapter
        recyclerV.layoutManager = LinearLayoutManager(recyclerV.context)

        // Show the cached categories, then request fresh ones
        context?.let {
            // The cached list is shown first so the screen is filled before the network answers.
            val cachedData = LocalFavoritesStore(it).getList("categories_api", StoreCategory::class.java)
            showCategories(cachedData)
            (viewModel as CategoriesViewModel).fetchCategories(this)
        }

        // handle the categories request result
        (viewModel as CategoriesViewModel).onResult = CategoryResponseHandler(this)

        // Set the  categories listener :
        adapter.onThirdLevelClick = CategorySelectedHandler(this)
        adapter.onCategoryClick = CategoryTapHandler(this)
    }

    /**
     * A null list changes nothing. The list passed in is reordered and marked in place, and then
     * cached.
     */
    fun showCategories(categoriesList: ArrayList<StoreCategory>?) {

        categoriesList?.let { list ->
            list.firstOrNull { it.id == "offers" }?.let { offers ->
                list.remove(offers)
                // Moves "offers" to the front, for example [a, offers, b] becomes [offers, a, b].
                // Without an "offers" entry the order is kept.
                list.add(0, offers)
            }

            // mark the categories that have a third level

            for (category in list) {
                // Only the first child that has its own items is marked. Once any category
                // qualifies, the adapter's isExpanded stays true for every later list.
                category.items?.firstOrNull { !it.items.isNullOrEmpty() }?.let { level3 ->
                    adapter.isExpanded = true
                    category.hasThirdLevel = true
                    level3.hasThirdLevel = true
                }
            }

            // The list is saved already reordered and marked, so the next launch shows it the same
            // way.
            context?.let { GenericCache().saveList(it, list as ArrayList<Any>, "categories_api") }
            adapter.setCategories(list)
        }
    }

    override fun onStart() {
        context?.let { ctx ->

            AdStorage.getInstance().getAds(ctx).forEach { item ->
                if (item.pages?.contains("all") == true || item.pages?.contains("category") == true)
                    // An ad is shown if its pages include "all" or "category", unless its closeIn
                    // list already holds "category".
                    if(!item.closeIn.contains("category")) {
                        item.currentPage = "category"
                        callback?.onFragmentFunction(FragmentFunctionType.ShowAd, item)
                    }
            }
        }
        // The receiver gets only broadcasts sent from inside the app, and it must be unregistered
        // in onStop to match this registration.
        context?.registerReceiver(actionReceiver, IntentFilter("navigationEvents"), Context.RECEIVER_NOT_EXPORTED)
        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)

        // get screenInfo
        var tabs = languageWords.mobileApp.tabs
        if(languageWords.mobileApp.tabs.isNullOrEmpty()) {
            // The title comes from the language tabs, and from the app's tab bar only when those
            // tabs are null or empty. If no tab has type Categories, the title is null.
            appData.let { tabs = it.tabBar?.tabs }
        }
        callback?.onFragmentFunction(FragmentFunctionType.SetTitle,
            tabs?.find { it.type == ScreenType.Categories }?.text)
        super.onStart()
    }

    override fun onStop() {
        context?.unregisterReceiver(actionReceiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("CategoriesFragment", "التصنيفات")
    }

    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An unknown or missing actionName does nothing.
            when (intent.getStringExtra("actionName")) {
                "productsCategory" -> intent.getStringExtra("item_id")?.let {
                        AnalyticsEvents.logDisplayCategory(it, "التصنيفات")
                        this@CategoriesFragment.navigate(
                            ProductsCategoryFragment.createArguments(itemId = it, languageWords = languageWords)) }

                "productDetails" -> intent.getLongExtra("product_id", 0L).let {
                    // A missing product_id becomes 0. The request is observed by the fragment, so
                    // its results stop arriving once the fragment's lifecycle ends.
                    ProductRequest().fetchProducts(0, it)
                        .observe(this@CategoriesFragment) { product -> openProductPage(product) }
                }

                "pageInfo" -> intent.getLongExtra("page_id", 0).let {
                        openPageInfo(Bundle().apply {
                            putString("the_title", "")
                            // The page id is passed as a string with an empty title, for example
                            // 12 becomes "12". A missing page_id becomes "0".
                            putString("page_id", "$it")}) }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the ad that onStart may have asked the host to show.
        callback?.onFragmentFunction(FragmentFunctionType.HideAd)
    }

    /**
     * Opens the details of the product a "productDetails" broadcast asked for, once its request
     * succeeds; loading and error results open nothing.
     */
    private fun openProductPage(result: Resource<*>) {
        val details = (result.data as? ResponseModel<*>)?.data as? ProductDetails ?: return
        AppHelpers.openProductDetails(this, details)
    }

    companion object{
        const val defaultIndex = 0
    }

}
