/*
 * Wraps a suspend call returning a JsonObject in a cold flow that passes the result through Gson
 * with a JsonObject type token and emits it once. Exceptions from the call or from that conversion
 * share one handler. Connectivity failures become ApplicationError codes, and JSON syntax errors
 * become a mapping error. Some failures are also sent to Sentry, while cancellation is rethrown
 * untouched.
 */
package app.repository

import app.analytics2.ErrorReport
import io.sentry.Sentry
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.api.requestConfiguration.ApplicationError
import app.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.report.JsonErrorReport
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import errors.ErrorCode
import errors.ErrorType
import kotlinx.coroutines.CancellationException

fun BaseRepository.toFlowJsonElement(function: suspend () -> JsonObject): Flow<JsonObject> {
    return flow {
        try {
            // Deferred until collection, so building the flow alone makes no request.
            val response = function()
            try {
                val myType = object : TypeToken<JsonObject>() {}.type
                val localResponse: JsonObject = Gson().fromJson(response, myType)
                emit(localResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Sends the conversion failure to Sentry together with the response, then rethrows
                // it for the outer mapping.
                Sentry.withScope(JsonErrorReport(Exception(e), response))
                throw e
            }
        } catch (e: CancellationException) {
            // Keeps structured cancellation working by bypassing the error mapping below.
            throw e
        } catch (e: Throwable) {
            throw when (e) {
                is UnknownHostException -> {
                    // Offline, timeout and connect failures are mapped silently, with no report.
                    ApplicationError(ErrorCode.NoInternetConnection)
                }
                is SocketTimeoutException -> {
                    ApplicationError(ErrorCode.SocketTimeout)
                }
                is ConnectException -> {
                    ApplicationError(ErrorCode.ConnectException)
                }
                is NoRouteToHostException -> {
                    Sentry.withScope(ErrorReport(e))
                    ApplicationError(ErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    // Reported before mapping so the parse error's detail survives in Sentry.
                    Sentry.withScope(ErrorReport(e))
                    ApplicationError(ErrorType.JsonMappingError)
                }
                else -> {
                    Sentry.withScope(ErrorReport(Exception("unknown exception BaseRepository", e)))
                    // Rethrows the original exception after logging a wrapped copy.
                    e
                }
            }
        }
    }
}
