/*
 * Sends app analytics events to Firebase Analytics and, for ad clicks, cart and wishlist additions
 * and searches, to AppsFlyer. Each method builds a fresh Bundle or map from its arguments and
 * passes it straight to the shared Firebase instance or to the AppsFlyer singleton, so no state is
 * kept between calls. Many methods skip keys whose value is null. AppsFlyer events go out only
 * while that SDK is not stopped, while Firebase events are logged unconditionally. Cart-level
 * events attach one nested Bundle per cart product under an items array.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.Price

object AnalyticsEvents {
    /**
     * Fetched once when the object is first accessed, then reused by every Firebase call below.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun logDisplayCategory(
        categoryId: String,
        source: String?
    ) {
        // A null source is still put under its key, as a null string.
        val params = Bundle()
        params.putString("category_id", categoryId)
        params.putString("source", source)
        firebaseAnalytics.logEvent("display_category", params)
    }

    fun logClickAd(itemType: String?, source: String, context: Context?) {
        val params = Bundle()
        params.putString("click_type", itemType)

        // Only these four source keys are mapped to fixed display labels; any other value leaves
        // source out of the event.
        when (source) {
            "home" -> params.putString("source", "الرئيسية")
            "category" -> params.putString("source", "التصنيفات")
            "product" -> params.putString("source", "تفاصيل الطلب")
            "cart" -> params.putString("source", "السلة")
        }

        firebaseAnalytics.logEvent("click_ad", params)

        // The AppsFlyer copy is sent only while the SDK is not stopped; context may be null and is
        // passed through as given.
        if (!AppsFlyerLib.getInstance().isStopped) {
            val eventParams: MutableMap<String, Any?> = HashMap()
            eventParams["af_adrev_ad_type"] = itemType
            AppsFlyerLib.getInstance().logEvent(context, "af_ad_click", eventParams)
        }
    }

    fun logScreenView(className: String?, screenName: String?) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", className)
        firebaseAnalytics.logEvent("screen_view", params)
    }

    fun logAddToCart(product: Product, context: Context?) {
        val params = Bundle()
        // Each field is added only when present, so a product without a regular price yields an
        // event with neither price nor currency.
        if (product.sku != null) params.putString("item_id", product.sku)
        if (product.name != null) params.putString("item_name", product.name)
        if (product.regularPrice?.amount != null) params.putDouble("price", product.regularPrice?.amount!!.toDouble())
        if (product.regularPrice?.currency != null) params.putString("currency", product.regularPrice?.currency)
        firebaseAnalytics.logEvent("add_to_cart", params)

        if (!AppsFlyerLib.getInstance().isStopped) {
            val eventParams: MutableMap<String, Any?> = HashMap()
            // AppsFlyer gets the full decimal price, as Firebase above does.
            if (product.regularPrice?.amount != null) eventParams["af_price"] = product.regularPrice?.amount!!.toDouble()
            // Firebase identifies the item by its sku, while AppsFlyer gets the product id
            // converted to Long.
            if (product.id != null) eventParams["af_content_id"] = product.id!!.toLong()
            if (product.regularPrice?.currency != null) eventParams["af_currency"] = product.regularPrice?.currency
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_cart", eventParams)
        }
    }

    /**
     * Same fields and null handling as logAddToCart, sent under the wishlist event names.
     */
    fun logAddToWishlist(product: Product, context: Context?) {
        val params = Bundle()
        if (product.sku != null) params.putString("item_id", product.sku)
        if (product.name != null) params.putString("item_name", product.name)
        if (product.regularPrice?.amount != null) params.putDouble("price", product.regularPrice?.amount!!.toDouble())
        if (product.regularPrice?.currency != null) params.putString("currency", product.regularPrice?.currency)
        firebaseAnalytics.logEvent("add_to_wishlist", params)

        if (!AppsFlyerLib.getInstance().isStopped) {
            val eventParams: MutableMap<String, Any?> = HashMap()
            if (product.regularPrice?.amount != null) eventParams["af_price"] = product.regularPrice?.amount!!.toDouble()
            if (product.id != null) eventParams["af_content_id"] = product.id!!.toLong()
            if (product.regularPrice?.currency != null) eventParams["af_currency"] = product.regularPrice?.currency
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", eventParams)
        }
    }

    /**
     * Each cart product becomes its own Bundle: quantity falls back to 1 when null, value comes
     * from the product's price and price from its regularPrice. For example, a null quantity, a
     * price of 8.5 and a regular price of 10.0 give quantity 1, value 8.5 and price 10.0. The
     * event-level value and currency come from the passed Price, not from summing the items.
     */
    fun logBeginCheckout(price: Price, cartItems: ArrayList<CartModel.CartProduct>) {
        val bundles = ArrayList<Bundle>()

        for (product in cartItems) {
            val bundle = Bundle()
            bundle.putString("item_name", product.name)
            bundle.putInt("quantity", product.quantity ?: 1)
            if (product.price?.amount != null) bundle.putDouble("value", product.price?.amount!!.toDouble())
            if (product.regularPrice?.amount != null) bundle.putDouble("price", product.regularPrice?.amount!!.toDouble())
            if (product.regularPrice?.currency != null) bundle.putString("currency", product.regularPrice?.currency)

            bundles.add(bundle)
        }

        val eventBundle = Bundle()
        if (price.amount != null) eventBundle.putDouble("value", price.amount!!.toDouble())
        if (price.currency != null) eventBundle.putString("currency", price.currency)
        // The nested Bundles travel as a Parcelable array under items; an empty cart still sends
        // an empty array.
        eventBundle.putParcelableArray("items", bundles.toTypedArray())

        firebaseAnalytics.logEvent("begin_checkout", eventBundle)
    }

    /**
     * Builds exactly the same payload as logBeginCheckout, differing only in the event name.
     */
    fun logViewCart(price: Price, cartItems: ArrayList<CartModel.CartProduct>) {
        val bundles = ArrayList<Bundle>()

        for (product in cartItems) {
            val bundle = Bundle()
            bundle.putString("item_name", product.name)
            bundle.putInt("quantity", product.quantity ?: 1)
            if (product.price?.amount != null) bundle.putDouble("value", product.price?.amount!!.toDouble())
            if (product.regularPrice?.amount != null) bundle.putDouble("price", product.regularPrice?.amount!!.toDouble())
            if (product.regularPrice?.currency != null) bundle.putString("currency", product.regularPrice?.currency)

            bundles.add(bundle)
        }

        val eventBundle = Bundle()
        if (price.amount != null) eventBundle.putDouble("value", price.amount!!.toDouble())
        if (price.currency != null) eventBundle.putString("currency", price.currency)
        eventBundle.putParcelableArray("items", bundles.toTypedArray())

        firebaseAnalytics.logEvent("view_cart", eventBundle)
    }

    fun logProductListSort(sortKey: String?) {
        // The sort key becomes part of the event name itself: for example, price gives
        // sort_by_price, and a null key gives sort_by_null.
        val eventName = "sort_by_$sortKey"

        val bundle = Bundle()
        bundle.putString("source", "منتجات التصنيف")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logClickHomeComponent(itemType: String) {
        val params = Bundle()
        params.putString("click_type", itemType)
        firebaseAnalytics.logEvent("click_home_component", params)
    }

    /**
     * Search is reported to AppsFlyer only; no Firebase event is logged.
     */
    fun logSearch(searchTerm: String, context: Context?) {
        if (!AppsFlyerLib.getInstance().isStopped) {
            val eventParams: MutableMap<String, Any?> = HashMap()
            eventParams["af_search_string"] = searchTerm
            AppsFlyerLib.getInstance().logEvent(context, "af_search", eventParams)
        }
    }

    /**
     * Logs a bare Firebase event whose parameter Bundle is empty.
     */
    fun logEvent2(eventName: String) {
        firebaseAnalytics.logEvent(eventName, Bundle())
    }

}
