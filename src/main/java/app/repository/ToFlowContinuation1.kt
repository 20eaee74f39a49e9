/*
 * Turns a suspend request block into a cold Flow that runs the block on each collection, parses
 * the returned JsonObject into ResponseModel<OnAddItemToCart> with Gson and emits it once. A parse
 * failure is reported to Sentry along with the raw JSON and passed on. The outer handler then
 * replaces known network and JSON errors with ApplicationError before rethrowing, while coroutine
 * cancellation passes through untouched.
 */
package app.repository

import app.analytics2.ErrorReport
import app.base.BaseRepository
import errors.ErrorCode
import errors.ErrorType
import io.sentry.Sentry
import app.report.JsonErrorReport
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

fun BaseRepository.toFlowAddItem(block: suspend () -> JsonObject) = flow<ResponseModel<OnAddItemToCart>> {
    try {
        val response = block()
        try {
            // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
            // builds OnAddItemToCart inside ResponseModel rather than a plain map.
            val mType = object : TypeToken<ResponseModel<OnAddItemToCart>>() {}.type
            emit(Gson().fromJson(response, mType))
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, so a cancelled collector is not logged as a parsing
            // failure.
            throw e
        } catch (t: Throwable) {
            val ex = Exception(t)
            ex.message
            response.toString()
            Sentry.withScope(JsonErrorReport(ex, response))
            throw t
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // Only UnknownHost, SocketTimeout and Connect failures become codes without a Sentry
        // report; any unlisted throwable is reported and then rethrown unchanged.
        val throwable : Throwable = when (t) {
            is UnknownHostException -> {
                ApplicationError(ErrorCode.NoInternetConnection)
            }
            is SocketTimeoutException -> {
                ApplicationError(ErrorCode.SocketTimeout)
            }
            is ConnectException -> {
                ApplicationError(ErrorCode.ConnectException)
            }
            is NoRouteToHostException -> {
                Sentry.withScope(ErrorReport(t))
                ApplicationError(ErrorCode.NoRouteToHostException)
            }
            is JsonSyntaxException -> {
                Sentry.withScope(ErrorReport(t))
                ApplicationError(ErrorType.JsonMappingError)
            }
            else -> {
                Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", t)))
                 t
            }
        }
        throw throwable
    }
}
