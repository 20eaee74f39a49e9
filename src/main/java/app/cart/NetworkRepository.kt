/*
 * Turns failures from network calls into messages for the user, and wraps calls so they yield a
 * Result instead of throwing. getErrorMessage sorts an exception by type. HTTP errors are read
 * from the error body; a 303 answer also reports the redirect, schedules CartStatusRunnable on the
 * main thread and records the new cart id on the parsed model. Network and parse faults map to
 * fixed texts, and unexpected ones are sent to Sentry. uploadImage relies on sendRequestAsync to
 * await the products service call on the IO dispatcher.
 */
package app.cart

import android.os.Looper
import android.os.Handler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.model.components.order.BaseModel
import app.analytics2.ErrorReport
import app.events.ResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MultipartBody
import app.util.AppUtils
import org.json.JSONException
import org.json.JSONObject
import redirects.RedirectReport
import io.sentry.Sentry
import retrofit2.HttpException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetworkRepository{
    fun getErrorMessage(exception: Exception): String? {
        when (exception) {
            is HttpException -> {
                var msg: String
                try {
                    // A missing body becomes an empty string. JSONObject then throws on it, which
                    // moves control to the catch branch and its status-code message.
                    val errorBodyString = exception.response()?.errorBody()?.string() ?: ""
                    val jsonObject = JSONObject(errorBodyString)

                    val modelBase = Gson().fromJson(jsonObject.toString(), BaseModel::class.java)
                    // 303: the server answered with a new cart id
                    if (exception.code() == 303) {
                        val url = exception.response()?.raw()?.request?.url
                        Sentry.withScope(RedirectReport(url.toString(), jsonObject))
                        // Posting to the main looper runs the cart status runnable on the UI
                        // thread, even when this is called from a background coroutine.
                        Handler(Looper.getMainLooper()).post(CartStatusRunnable.instance)
                        modelBase.error = BaseModel.Error()
                        modelBase.error?.code = "303"
                        // getJSONObject and getLong throw JSONException when data or cart_id is
                        // missing. That lands in the catch below, so a malformed 303 answer ends
                        // up with the text "Something went wrong".
                        val newCartId = jsonObject.getJSONObject("data").getLong("cart_id")
                        modelBase.setNewCartId(newCartId)
                    }

                    // Server messages come first, and the status text is used only when the body
                    // carries none; for example, a 404 with no messages gives "No resources
                    // found".
                    msg = modelBase.error?.arrayErrorMessages ?: getStatusMessage(exception.code())
                } catch (e: JSONException) {
                    Sentry.withScope(ResultHandler(exception , 4))
                    msg = getStatusMessage(exception.code())
                }
                return msg
            }
            is SocketTimeoutException -> return "Network access timed out"
            is UnknownHostException, is ConnectException ->return "The network cannot connect"
            is NoRouteToHostException ->return "Can't access the network"
            is JsonSyntaxException -> {
                Sentry.withScope(ErrorReport(exception))
                return "Response data format error"
            }
            else -> {
                Sentry.withScope(ErrorReport(exception))
                return "unknown mistake + ${exception.localizedMessage}"
            }
        }
    }


    /**
     * 400 and 405 share one text, and any unlisted code, 303 among them, falls to the generic
     * text.
     */
    private fun getStatusMessage(statusCode: Int): String {
        return when (statusCode) {
            403 -> "illegal behavior"
            404 -> "No resources found"
            401 -> "UnAuth"
            405, 400 -> "Illegal request"
            408 -> "Request timed out"
            500 -> "Internal server error"
            502 -> "Server gateway error"
            504 -> "Server gateway timeout"
            else -> "Something went wrong"
        }
    }

    /**
     * Uploads the image parts and gives back the url the server keeps the image under; null when
     * the upload fails or the answer holds no url.
     */
    suspend fun uploadImage(body: MultipartBody): String? {
        val result = sendRequestAsync(AppUtils.provideProductsService().uploadImage(body.parts)).await()
        return result.getOrNull()?.data?.get("url")?.asString
    }

    /**
     * runCatching catches every throwable from awaiting the deferred, cancellation included, and
     * returns it as a failed Result instead of rethrowing.
     */
    fun <T> sendRequestAsync(dataService: Deferred<T>): Deferred<Result<T>> =
        CoroutineScope(Dispatchers.IO).async {
            runCatching { dataService.await() }
        }
}
