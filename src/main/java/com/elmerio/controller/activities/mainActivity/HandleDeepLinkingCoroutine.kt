/*
 * Routes an incoming deep link to a screen in MainActivity by checking fixed rules in order, and
 * the first rule that matches wins. The rules are: any link containing "checkout", then links
 * carrying both UTM parameters, then rating links, then product or category paths. After those
 * come brand paths, redirect-to-cart paths, and finally the last segment's keyword or first
 * letter. Most screen changes that go through fragmentFunctionInterface show a loader, suspend 800
 * ms, and hide it before navigating. So this must run in a coroutine on a scope where touching the
 * activity is allowed.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Intent
import android.net.Uri
import mainscreen.checkCartStatus
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import kotlinx.coroutines.delay

/*
* A function to handle deeplinking.
* */
suspend  fun handleDeepLinkingCoroutine(intent: Intent, uri : Uri, activity: MainActivity) {

    //Handle cart checkout link and check cart
    if (intent.dataString != null && intent.dataString!!.contains("checkout")) {
        val path = uri.pathSegments
        // Passes the last path segment and the full link. A link with no path segments is
        // ignored.
        ArrayList(path).lastOrNull()?.let { checkCartStatus(activity, it, intent.dataString.toString()) }
    } else
        // store utm source and campaign
        if (uri.queryParameterNames.contains("utm_source") && uri.queryParameterNames.contains("utm_campaign")) {
            // The UTM values are stored only when both parameters exist, and such a link triggers
            // no navigation.
            AppSettingsHolder.instance.apply {
                utmSource = uri.getQueryParameter("utm_source")
                utmCampaign = uri.getQueryParameter("utm_campaign")
            }
        } else {
            // Open rating details if path contains segment check rating
            if (uri.pathSegments.contains("check_rating")) {
                // The product is read from the "c" query parameter; without it nothing happens.
                val productId = uri.getQueryParameter("c")
                productId?.let {
                    MainActivity.loadAndObserveProducts(activity, 18, brandTitle = productId, productDetailsTitle = "rating_details")
                }
            } else {
                val pathSegments = ArrayList(uri.pathSegments)

                val queryNames = uri.queryParameterNames.toString()
                val functionalityStringPath = pathSegments.firstOrNull{item -> item == "category" || item == "p" || item == "tags"}
                // Order matters here: a one-segment path, or a two-segment path whose first
                // segment has at most 3 characters, always takes this branch. For example,
                // "/en/shoes" passes "shoes" with an empty details title. The prefix rules below
                // are therefore reached only by longer paths such as "/store/p42".
                if (functionalityStringPath != null
                    || (pathSegments.size == 1)
                    || (pathSegments.size == 2 && pathSegments[0].length <= 3)) {
                    MainActivity.loadAndObserveProducts(
                        activity, 18,
                        brandTitle = pathSegments.last(),
                        productDetailsTitle = functionalityStringPath ?: "")
                } else if (pathSegments.firstOrNull { path -> path == "brands" } != null) {
                    // add loading animation
                    activity.fragmentFunctionInterface(FragmentFunctionType.ShowLoader, null)
                    // The loader stays visible for 800 ms before it is hidden and navigation
                    // begins.
                    delay(800)
                    activity.fragmentFunctionInterface(FragmentFunctionType.HideLoader, null)
                    // The last segment must be numeric; otherwise the loader still shows, but
                    // nothing opens.
                    val productId = pathSegments.lastOrNull()?.toLongOrNull()
                    if (productId != null)
                        MainActivity.navigateToBrandDetails(activity, productId)
                } else if (pathSegments.contains("redirect") && pathSegments.contains("cart")) {
                    // A path holding both "redirect" and "cart" passes its last segment with the
                    // "cart" title.
                    MainActivity.loadAndObserveProducts(activity, 18, brandTitle = pathSegments.last(), productDetailsTitle = "cart")
                } else {
                    val path = pathSegments.lastOrNull()
                    if (path != null) {
                        if (path == "offers") {
                            // add loading animation
                            activity.fragmentFunctionInterface(FragmentFunctionType.ShowLoader, null)
                            delay(800)
                            activity.fragmentFunctionInterface(FragmentFunctionType.HideLoader, null)
                            MainActivity.navigateToProductsCategory(activity, "offers")
                        } else {
                            // The case of the first letter is ignored, so "P42" and "p42" both
                            // take the "p" branch; letters without a branch do nothing.
                            when (path[0].lowercaseChar().toString()) {
                                "p" -> {
                                    if (!path.contains("page")) {
                                        // "p42" becomes 42 and opens cached product details; a
                                        // non-numeric rest such as "pabc" is ignored.
                                        val pathLoad = path.substring(1)
                                        pathLoad.toLongOrNull()?.let { activity.loadCachedProductDetails(it) }
                                    } else {
                                        // add loading animation
                                        activity.fragmentFunctionInterface(FragmentFunctionType.ShowLoader, null)
                                        delay(800)
                                        activity.fragmentFunctionInterface(FragmentFunctionType.HideLoader, null)
                                        // Drops five characters, e.g. "page-about" becomes
                                        // "about". A shorter segment gives an empty string.
                                        val pageUrl = path.drop(5)
                                        activity.navigateToPageInfo(pageUrl)
                                    }
                                }

                                "b" -> {
                                    // add loading animation
                                    activity.fragmentFunctionInterface(FragmentFunctionType.ShowLoader, null)
                                    delay(800)
                                    activity.fragmentFunctionInterface(FragmentFunctionType.HideLoader, null)
                                    // Six characters are dropped, so "brand-15" gives 15; a
                                    // non-numeric rest skips navigation after the loader.
                                    val productId = path.drop(6).toLongOrNull()
                                    if (productId != null)
                                        MainActivity.navigateToBrandDetails(activity, productId)
                                }

                                "t" -> {
                                    // add loading animation
                                    activity.fragmentFunctionInterface(FragmentFunctionType.ShowLoader, null)
                                    delay(800)
                                    activity.fragmentFunctionInterface(FragmentFunctionType.HideLoader, null)
                                    // Four characters are dropped, so "tag-7" gives 7; unlike the
                                    // brand case, a non-numeric rest still navigates, with a null
                                    // tag id.
                                    val categoryId = path.drop(4).toLongOrNull()
                                    MainActivity.navigateToProductsCategory(activity, productTagId = categoryId)
                                }

                                "c" -> {
                                    // add loading animation
                                    activity.fragmentFunctionInterface(FragmentFunctionType.ShowLoader, null)
                                    delay(800)
                                    activity.fragmentFunctionInterface(FragmentFunctionType.HideLoader, null)
                                    // The rest after the first letter is passed as text without
                                    // parsing, so "c12" passes "12".
                                    val categoryId = path.substring(1)
                                    MainActivity.navigateToProductsCategory(activity, categoryId)
                                }
                            }
                        }
                    }
                }
            }
        }

}
