/*
 * Routes named events coming from the payment web page to actions on the fragment. Each branch
 * reads its own payload shape, either through o_2.c or org.json. Work that touches the WebView or
 * the UI is posted to the WebView or to the main looper instead of running in the caller's frame.
 * Purchase events report analytics only, and any unrecognised event name does nothing.
 */
package app.payment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.j1_2
import androidx.appcompat.widget.o_2
import app.analytics2.AnalyticsEvents
import app.location.LocationResolvingTask
import com.appsflyer.AppsFlyerLib
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.model.PurchaseEventModel
import com.elmerio.model.enums.FragmentFunctionType
import org.json.JSONObject

class WebEventHandler(private val fragment: PaymentBottomSheetFragment) :
    (String, String) -> Unit {
    override fun invoke(event: String, data: String) {
        when (event) {
            "payment-redirect" -> {
                // The redirect target comes from details.url, and the whole parsed object goes to
                // the posted task along with that url.
                val df =
                    o_2.c(data, JsonObject::class.java)
                val url = df.getAsJsonObject("details").get("url").asString
                if (url != null) {
                    // View.post runs the task on the UI thread after this call returns.
                    fragment.binding.webView.post(PostOrLoadUrlTask(df,fragment,url))
                }
            }

            "mobile::order.placed" ->{
                val json = o_2.c(data, JsonObject::class.java)
                // order_id is read from details as a Long.
                val orderId = json.getAsJsonObject("details").get("order_id").asLong
                val handler = Handler(Looper.getMainLooper())
                // The main-looper Handler makes DelayedCallbackTask run on the UI thread, whatever
                // thread invoke was called on.
                handler.post(DelayedCallbackTask(fragment,orderId))
            }

            "purchase" -> {
                val purchaseEvent = o_2.c(data, PurchaseEventModel::class.java)
                val context = fragment.context
                val itemBundles = ArrayList<Bundle>()
                val purchaseDetails = purchaseEvent.details
                // Only purchases with a positive value are reported
                if (purchaseDetails != null && (purchaseDetails.value ?: 0.0) > 0.0) {
                    // Each item becomes a Bundle; a missing quantity falls back to 1, so an item
                    // sent without one is logged with quantity 1.
                    purchaseDetails.items?.forEach { item ->
                        val itemBundle = Bundle()
                        itemBundle.putString("item_name", item.name)
                        itemBundle.putString("item_id", item.id)
                        itemBundle.putInt("quantity", item.quantity ?: 1)
                        itemBundles.add(itemBundle)
                    }
                    val firebaseAnalytics = AnalyticsEvents.firebaseAnalytics
                    val bundle = Bundle()
                    // Missing fields get defaults, e.g. value 49.5 with a null currency and id is
                    // logged as value 49.5, currency SAR, transaction_id "".
                    bundle.putString("transaction_id", purchaseDetails.transactionID ?: "")
                    bundle.putString("currency", purchaseDetails.currency ?: "SAR")
                    bundle.putDouble("value", purchaseDetails.value ?: 0.0)
                    bundle.putParcelableArray("items", itemBundles.toTypedArray())
                    firebaseAnalytics.logEvent("purchase", bundle)
                    // The analytics event above is logged in every case, while the AppsFlyer
                    // purchase is sent only when that SDK has not been stopped.
                    if (!AppsFlyerLib.getInstance().isStopped) {
                        val eventValues = HashMap<String, Any>()
                        eventValues["af_revenue"] = purchaseDetails.value ?: 0.0
                        eventValues["af_content_id"] = purchaseDetails.transactionID ?: ""
                        eventValues["af_currency"] = purchaseDetails.currency ?: "SAR"
                        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", eventValues)
                    }
                }
            }

            "mobile::checkout.location-resolving" -> {
                // Malformed JSON or a failed lookup lands in the catch, so a bad payload is
                // printed instead of thrown out of invoke.
                try {
                    val json = JSONObject(data)
                    // Only an object under details is forwarded; a missing key, JSON null or a
                    // non-object value is dropped without notice.
                    if (json.has("details") && !json.isNull("details") && json.get("details") is JSONObject) {
                        val locationDetails = json.getJSONObject("details")
                        fragment.binding.webView.post(LocationResolvingTask(fragment, locationDetails, 1))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            "user-web-view-alerts" -> {
                val json = o_2.c(data, JsonObject::class.java)
                // The message may be absent or JSON null, in which case null is passed, since
                // asString on JsonNull would throw. With no callback set, nothing happens.
                fragment.callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    json.getAsJsonObject("details").get("message")?.takeUnless { it.isJsonNull }?.asString
                )

            }

            "user-cart-view-alerts" -> {
                // Unlike the failure alert, the raw data string is passed unchanged rather than
                // details.message.
                fragment.callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast, data
                )
            }

            "mobile::reload" -> {
                fragment.binding.webView.post(j1_2(fragment, 2))
            }

            "redirect-to" -> {
                // The payload of redirect-to is not read; only the task is posted, with 0.
                fragment.binding.webView.post(ReloadOrResetTask(fragment,0))
            }


            else -> {

            }
        }


    }

}
